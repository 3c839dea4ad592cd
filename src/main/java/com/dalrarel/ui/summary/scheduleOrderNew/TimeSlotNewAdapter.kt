/*
 * Shows time slots in a RecyclerView and lets the user pick exactly one. Each row's title is black
 * when its slot is selected and gray otherwise. Selection is stored in the isSelect flag of the
 * shared TimeSlotModel objects in list, so the caller sees the choice directly in those objects. A
 * tap changes the flags and then redraws every row.
 */
package com.dalrarel.ui.summary.scheduleOrderNew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.databinding.ItemTimeSlotBinding
import com.dalrarel.ui.summary.model.TimeSlotModel
import com.dalrarel.utility.setSafeOnClickListener

class TimeSlotNewAdapter(var mContext: Context, var list: List<TimeSlotModel>) :
    RecyclerView.Adapter<TimeSlotNewAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(var mBinding: ItemTimeSlotBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: TimeSlotModel, position: Int) {

            mBinding.tvItemTimeSlotTitle.text = data.title

            // Both branches set a color because recycled holders would otherwise keep the previous
            // slot's color.
            if (data.isSelect) {
                mBinding.tvItemTimeSlotTitle.setTextColor(
                    ContextCompat.getColor(mContext, R.color.textBlack)
                )
            } else {
                mBinding.tvItemTimeSlotTitle.setTextColor(
                    ContextCompat.getColor(mContext, R.color.textGray)
                )
            }

            // Single selection: clear every slot, then mark the tapped one
            mBinding.tvItemTimeSlotTitle.setSafeOnClickListener {
                list.forEach { listModel -> listModel.isSelect = false }
                data.isSelect = true

                // A full refresh is needed because the previously selected row, bound earlier,
                // must also turn gray, and rows read isSelect only when bound.
                notifyDataSetChanged()
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The last argument is false because RecyclerView attaches the row view itself.
        return ItemViewHolder(ItemTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

}
