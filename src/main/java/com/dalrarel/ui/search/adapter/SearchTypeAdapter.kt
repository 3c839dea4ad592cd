/*
 * Shows selectable search-type tabs, coloring the selected title dark and the rest grey, and keeps
 * exactly one model flagged as selected. A click clears the flag on every model in the list, sets
 * it on the clicked one, redraws all rows so the colors follow, and only then reports the choice
 * to the listener. The selection state lives on the models themselves, which the caller also
 * holds.
 */
package com.dalrarel.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemSearchTypeBinding
import com.dalrarel.ui.search.model.SearchTypeModel
import com.dalrarel.utility.setSafeOnClickListener

class SearchTypeAdapter(
    val list: List<SearchTypeModel>,
    private val mListener: OnItemClick<SearchTypeModel>
) : RecyclerView.Adapter<SearchTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSearchTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    inner class ViewHolder(val binding: ItemSearchTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, data: SearchTypeModel) {
            binding.data = data
            if (data.isSelect) {
                binding.tvItemSearchTypeTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.textBlack)
                )
            } else {
                binding.tvItemSearchTypeTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.hintTextGrey)
                )
            }

            binding.linearItemSearchType.setSafeOnClickListener {
                for (mData in list) {
                    mData.isSelect = false
                }

                list[position].isSelect = true
                // A full refresh is needed because both the old and the new selected rows change
                // color.
                notifyDataSetChanged()
                // Runs after the flags are updated, so the listener already sees the new selection
                // in the shared list.
                mListener.onItemClick(position, list[position])
            }
        }
    }
}
