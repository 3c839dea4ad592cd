/*
 * Shows each SupportOptionsModel as a row inflated from ItemTimeSlotBinding. Each row displays the
 * option's title in the textBlack colour and passes a tap to the owner's OnItemClick with the
 * position and model. getItemCount and onBindViewHolder read the shared list directly, so changes
 * to it need a notify call before they appear.
 */
package com.dalrarel.ui.profile.support

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemTimeSlotBinding
import com.dalrarel.utility.setSafeOnClickListener

class SupportOptionsListAdapter(var mContext: Context,
                                var list : ArrayList<SupportOptionsModel>,
                                val onItemClick: OnItemClick<SupportOptionsModel>
): RecyclerView.Adapter<SupportOptionsListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val bind = ItemTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    /**
     * The class is inner so that bind can reach the adapter's mContext and onItemClick.
     */
    inner class ItemViewHolder(var mBinding : ItemTimeSlotBinding): RecyclerView.ViewHolder(mBinding.root){

        fun bind(data: SupportOptionsModel, position: Int) {

            mBinding.tvItemTimeSlotTitle.text = data.title
            mBinding.tvItemTimeSlotTitle.setTextColor(ContextCompat.getColor(mContext, R.color.textBlack))


            mBinding.root.setSafeOnClickListener {
                // position is the value captured when this row was bound, not the holder's current
                // adapter position.
                onItemClick?.onItemClick(position, data)
            }

        }

    }
}
