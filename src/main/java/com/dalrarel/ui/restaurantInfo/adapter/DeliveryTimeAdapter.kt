/*
 * Shows TimeModel entries in a RecyclerView, each row with a day label and that day's time slots.
 * The row count follows the held list, and rows are inflated from ItemShowTimesBinding and filled
 * by the holder's bind.
 */
package com.dalrarel.ui.restaurantInfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.databinding.ItemShowTimesBinding
import com.dalrarel.ui.restaurantInfo.model.TimeModel

/**
 * The list is read on every bind, so changes to it appear only after the adapter is notified.
 */
class DeliveryTimeAdapter(var mContext: Context, var list: ArrayList<TimeModel>) : RecyclerView.Adapter<DeliveryTimeAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding = ItemShowTimesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemShowTimesBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(time: TimeModel, position: Int) {

            mBinding.tvItemTimeDay.text = time.stDate

            // Slots are joined one per line, so ["10:00-14:00", "18:00-22:00"] shows as two lines.
            // An empty list clears the text so that a recycled row does not keep another day's
            // times.
            if (time.listDate.isNotEmpty()) {
                mBinding.tvItemTime.text = time.listDate.joinToString("\n")
            } else {
                mBinding.tvItemTime.text = ""
            }
        }
    }
}
