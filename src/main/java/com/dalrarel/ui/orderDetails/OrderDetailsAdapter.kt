/*
 * Shows each RestaurantItemDetail of an order as one row of a RecyclerView list.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at that
 * position to ItemViewHolder.bind. bind sets the veg mark, the info link, the quantity label, the
 * title and the price. The list is read directly on each count and bind, so rows reflect whatever
 * list holds when RecyclerView asks. Taps on the info link go to the supplied listener with the
 * row position and its item.
 */
package com.dalrarel.ui.orderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemOrderDetailsListBinding
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class OrderDetailsAdapter(
    var mContext: Context,
    var list: List<RestaurantItemDetail>,
    val listener: OnItemClick<RestaurantItemDetail>
) : RecyclerView.Adapter<OrderDetailsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemOrderDetailsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemOrderDetailsListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: RestaurantItemDetail, position: Int) {
            val qty: String
            // The one-argument checkStringValue returns a flag; when it is false the diet mark is
            // hidden without looking at item_type.
            var item = checkStringValue(data.item_type)
            if (!item) {
                gone(mBinding.imageItemOrderDetailsDP)
            } else {
                // "0" shows the veg icon and "1" the non-veg icon; any other value hides the mark.
                if (data.item_type.equals("0", true)) {
                    mBinding.imageItemOrderDetailsDP.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_veg))
                    visible(mBinding.imageItemOrderDetailsDP)
                } else if (data.item_type.equals("1", true)) {
                    mBinding.imageItemOrderDetailsDP.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_non_veg))
                    visible(mBinding.imageItemOrderDetailsDP)
                } else {
                    gone(mBinding.imageItemOrderDetailsDP)
                }
            }

            // item is reused here to mean that there is no customisation; invisible rather than
            // gone keeps the link's space in the row, so rows stay aligned.
            item = (data.custmisation == null
                    || data.custmisation.isEmpty())
            if (item) {
                invisible(mBinding.txtItemViewInfo)
            } else {
                visible(mBinding.txtItemViewInfo)
            }

            // Quantity falls back to "0" when checkStringValue substitutes it, so 0 or 1 take the
            // singular label and 2 or more the plural; for example, "3" becomes 3, which is not
            // below 2, so the plural label is used.
            if (checkStringValue(data.quantity, "0").toInt() < 2) {
                qty = mContext.resources.getString(R.string.lable_item)
            } else {
                qty = mContext.resources.getString(R.string.lable_items)
            }
            mBinding.tvItemOrderDetailsTitle.text = data.restaurant_menu_item_name
            // The displayed count uses the raw quantity field, while the label choice above uses
            // the checked value.
            mBinding.tvItemOrderDetailsQty.text = "${data.quantity} $qty"
            mBinding.tvItemOrderDetailsPrice.text = AppUtils.getAmountWithCurrency(
                checkStringValue(data.amount, "0")
            )

            // The listener is set again on every bind, so the captured position and data always
            // belong to the item most recently bound to this holder.
            mBinding.txtItemViewInfo.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

}
