/*
 * Shows a row of day labels and highlights the day whose isSelect flag is set. A tap clears the
 * flags on the whole list, marks the tapped day, and reports the day and its position through
 * onItemClick. Every row is then redrawn so that only that day stays highlighted.
 */
package com.dalrarel.ui.summary.scheduleOrderNew

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemTimeSlotBinding
import com.dalrarel.ui.summary.model.DaysModel
import com.dalrarel.utility.setSafeOnClickListener

class DaysAdapter(
    var mContext: Context,
    var list: ArrayList<DaysModel>,
    val onItemClick: OnItemClick<DaysModel>

) : RecyclerView.Adapter<DaysAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(var mBinding: ItemTimeSlotBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: DaysModel, position: Int) {
            mBinding.tvItemTimeSlotTitle.text = data.dayTitle

            // Both branches set the background and the text colour because views are recycled, so
            // a reused view would otherwise keep the previous row's highlight.
            if (data.isSelect) {
                mBinding.tvItemTimeSlotTitle.setBackgroundColor(mContext.getColor(R.color.textBlackTrans))
                mBinding.tvItemTimeSlotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textBlack))
            } else {
                mBinding.tvItemTimeSlotTitle.setBackgroundColor(mContext.getColor(R.color.white))
                mBinding.tvItemTimeSlotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textGray))
            }

            // Single selection: clear every day, then mark the tapped one
            mBinding.tvItemTimeSlotTitle.setSafeOnClickListener {
                list.forEach { it.isSelect = false }
                data.isSelect = true
                // The callback runs after the flags change, so the listener already sees the new
                // selection.
                onItemClick.onItemClick(position, data)
                // Every row is redrawn because the day selected before also has to lose its
                // highlight.
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(ItemTimeSlotBinding.inflate(inflater, parent, false))
    }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = list[position]
        holder.bind(data, position)
    }

}
