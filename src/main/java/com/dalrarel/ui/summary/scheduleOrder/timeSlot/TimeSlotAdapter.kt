/*
 * Lists time slot titles and keeps at most one of them selected. A tap clears isSelect on every
 * model in the list, sets it on the tapped one, and rebinds all rows so the colours follow. The
 * models are changed in place, so whoever holds the same list sees the new selection.
 */
package com.dalrarel.ui.summary.scheduleOrder.timeSlot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.databinding.ItemTimeSlotBinding
import com.dalrarel.ui.summary.model.TimeSlotModel
import com.dalrarel.utility.setSafeOnClickListener

class TimeSlotAdapter(var mContext: Context, var list: List<TimeSlotModel>) :
    RecyclerView.Adapter<TimeSlotAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemTimeSlotBinding = ItemTimeSlotBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, position)
    }

    /**
     * Inner, so the holder can reach the adapter's list, mContext and notifyDataSetChanged.
     */
    inner class ItemViewHolder(var mBinding: ItemTimeSlotBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: TimeSlotModel, position: Int) {
            mBinding.tvItemTimeSlotTitle.text = data.title
            // The selected slot is drawn black and all others grey.
            if (data.isSelect) {
                mBinding.tvItemTimeSlotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textBlack))
            } else {
                mBinding.tvItemTimeSlotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            }

            mBinding.tvItemTimeSlotTitle.setSafeOnClickListener {
                for (model in list) {
                    model.isSelect = false
                }
                data.isSelect = true
                // Every row is redrawn because the previously selected position is not tracked.
                notifyDataSetChanged()
            }
        }
    }
}
