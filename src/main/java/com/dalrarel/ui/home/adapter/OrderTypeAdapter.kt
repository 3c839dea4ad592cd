/*
 * Each row shows a DashboardOrderTypeModel title, coloured and with its selection marker visible
 * when isSelect is set. A tap on an unselected row marks that model selected and the rest not, and
 * stores its setValue in AppUtils.ORDER_TYPE. It then redraws all rows and only after that calls
 * the listener, so the listener already sees the new order type. The models are changed in place,
 * so the caller's list keeps the selection.
 */
package com.dalrarel.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemDashboardOrderTypeBinding
import com.dalrarel.ui.home.model.DashboardOrderTypeModel
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Delivery / pickup selector. Choosing the other type makes it the app's order type
 * (AppUtils.ORDER_TYPE) and reports it; choosing the selected one again changes nothing.
 */
class OrderTypeAdapter(
    var list: List<DashboardOrderTypeModel>,
    var listener: OnItemClick<DashboardOrderTypeModel>
) : RecyclerView.Adapter<OrderTypeAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(var mBinding: ItemDashboardOrderTypeBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(model: DashboardOrderTypeModel, position: Int) {
            mBinding.tvItemOrderTypeTitle.text = model.stTitle
            mBinding.tvItemOrderTypeTitle.setTextColor(ContextCompat.getColor(mBinding.root.context,
                if (model.isSelect) R.color.colorPrimary else R.color.textGray))
            // INVISIBLE keeps the marker's space, so rows keep their height when the selection
            // moves.
            mBinding.viewItemOrderTypeSelection.visibility = if (model.isSelect) android.view.View.VISIBLE else android.view.View.INVISIBLE
            mBinding.linearItemOrderType.setSafeOnClickListener {
                if (!model.isSelect) {
                    // For example, with Delivery selected and Pickup tapped, Pickup is set and
                    // Delivery cleared; models are compared with equals.
                    list.forEach { it.isSelect = it == model }
                    AppUtils.ORDER_TYPE = model.setValue
                    // Every row is redrawn because two rows change: the old selection and the new
                    // one.
                    notifyDataSetChanged()
                    listener.onItemClick(position, model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemDashboardOrderTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }
}
