/*
 * Shows a tab's filter options as rows, each with a title and a check icon, and lets taps change
 * which options are selected. onBindViewHolder passes each FilterData to ItemViewHolder.bind. bind
 * sets the icon from the item's isSelect flag and the adapter's isSingleSelect mode, then installs
 * the tap handler. The handler changes isSelect flags directly in the list passed in, so any
 * holder of that same list sees the new selection without a callback.
 */
package com.dalrarel.ui.home.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.databinding.ItemFilterDataBinding
import com.dalrarel.utility.setSafeOnClickListener

class CommonFilterAdapter(
    var mContext: Context, var list: MutableList<FilterTabModel.FilterData>,
    var isSingleSelect: Boolean
) :
    RecyclerView.Adapter<CommonFilterAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemFilterDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }


    inner class ItemViewHolder(var mBinding: ItemFilterDataBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: FilterTabModel.FilterData, position: Int) {

            mBinding.tvItemFilterDataTitle.text = data.stDataTitle

            // Circle icons mean single-select mode and plain check icons mean multi-select. For
            // example, isSingleSelect true with isSelect false shows ic_unchecked_circle.
            if(data.isSelect){
                if(isSingleSelect){
                    mBinding.imageItemFilterDataDP.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_checked_circle))
                } else{
                    mBinding.imageItemFilterDataDP.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_checked))

                }
            }else{
                if(isSingleSelect){
                    mBinding.imageItemFilterDataDP.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_unchecked_circle))
                } else{
                    mBinding.imageItemFilterDataDP.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_uncheck))

                }
            }

            mBinding.lvItemFilterDataMain.setSafeOnClickListener {
                // Clearing every flag before setting this one keeps at most one item selected.
                // Tapping the item that is already selected leaves it selected rather than
                // toggling it off.
                if(isSingleSelect){
                    for (model in list){
                        model.isSelect = false
                    }
                    data.isSelect = true
                }else{
                    data.isSelect = !data.isSelect
                }
                // The whole list is redrawn because a single-select tap also clears other rows,
                // not just the tapped one.
                notifyDataSetChanged()
            }

        }

    }
}
