/*
 * Lists recent searches as plain text rows. Each bind wires two taps that report the same entry
 * and position with a different action. list is read directly, so whoever edits it must notify the
 * adapter.
 */
package com.dalrarel.ui.search.recentsearch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.databinding.ItemRecentSearchBinding
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Recent search texts; a tap on the row reports action 0 (search again), on the delete icon
 * action 1 (remove it).
 */
class RecentSearchAdapter(
    var mContext: Context,
    var list: ArrayList<RecentSearchData>,
    var listener: OnItemClick<RecentSearchData>
) : RecyclerView.Adapter<RecentSearchAdapter.ItemViewHolder>() {

    interface OnItemClick<T> {
        /**
         * Only 0 and 1 are sent here; any new tap target would need its own number, and the
         * listener must branch on action.
         */
        fun onItemClick(position: Int, model: T, action: Int)
    }

    inner class ItemViewHolder(var mBinding: ItemRecentSearchBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(model: RecentSearchData, position: Int) {
            mBinding.tvItemRecentSearchTitle.text = model.searchedText
            // position is fixed at bind time, so after a removal without a full rebind, later rows
            // report their old indexes.
            mBinding.linearItemRecentSearch.setSafeOnClickListener { listener.onItemClick(position, model, 0) }
            mBinding.imageItemRecentSearchDelete.setSafeOnClickListener { listener.onItemClick(position, model, 1) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }
}
