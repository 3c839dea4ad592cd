/*
 * Renders an order's status steps as a vertical timeline, one row per OrderStatusModel.
 * onBindViewHolder passes each item and its index to ItemViewHolder.bind, which styles the row by
 * its done flag and shows or hides its connectors. A live-track link appears only on the row at
 * index 2 of a delivery order, once that step is done and the next one is not. Tapping the link
 * calls OnDriverCall.
 */
package com.dalrarel.ui.orderStatus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.databinding.ItemOrderStatusBinding
import com.dalrarel.ui.orderStatus.model.OrderStatusModel
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class OrderStatusAdapter(
    var mContext: Context,
    var list: List<OrderStatusModel>,
    var listener: OnDriverCall,
    var isDelivery: Boolean
) :
    RecyclerView.Adapter<OrderStatusAdapter.ItemViewHolder>() {

    interface OnDriverCall {
        fun onCallToDriver()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // initialize viewBinding object
        val binding = ItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    // item view holder class
    inner class ItemViewHolder(var mBinding: ItemOrderStatusBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: OrderStatusModel, position: Int) = with(mBinding) {

            // Done steps get the checked icon, a dark title and a gray message, while pending
            // steps gray out both texts.
            if (data.done) {
                imageItemOrderStatusDP.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_status_checked
                    )
                )
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textBlack))
                txtStatusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.smallTextGray))
            } else {
                imageItemOrderStatusDP.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_status_uncheck
                    )
                )
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.smallTextGray40))
                txtStatusMsg.setTextColor(ContextCompat.getColor(mContext, R.color.smallTextGray40))
            }
            txtStatus.text = data.status
            txtStatusMsg.text = data.statusMsg

            txtOrderLiveTrack.apply {
                // list[3] is read only when position is 2 and that step is done, so such a list
                // needs at least four entries. For example, steps 0 to 2 done and step 3 pending
                // on a delivery order shows the link.
                if (position == 2 && data.done && !list[3].done && isDelivery) visible() else gone()
            }

            // With a single item both connectors are hidden, because position 0 is also the last.
            viewStatusBottom.apply {
                if (position == list.size - 1) gone() else visible()
            }

            viewStatusTop.apply {
                if (position == 0) gone() else visible()
            }

            // The click handler is set again on every bind, so a recycled row keeps no handler
            // from an earlier item.
            txtOrderLiveTrack.setSafeOnClickListener {
                listener.onCallToDriver()
            }
        }
    }
}
