/*
 * Shows search results as one row per restaurant, each row holding its own nested list of matching
 * items drawn by SearchItemSubAdapter. Both adapters report taps through the same listener and
 * always pass the restaurant. The position argument tells the two kinds of tap apart: -1 for the
 * restaurant header, or the item's index within that restaurant's nested list.
 */
package com.dalrarel.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemSearchItemsHeaderDataBinding
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.visible
import java.util.ArrayList

class SearchItemMainAdapter(
    val mContext: Context,
    val list: ArrayList<RestaurantMainModel.RestaurantModel>,
    val listener: OnItemClick<RestaurantMainModel.RestaurantModel>
) : RecyclerView.Adapter<SearchItemMainAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSearchItemsHeaderDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: RestaurantMainModel.RestaurantModel) {

            // "0" means the restaurant is switched off, so show the closed tag
            if (data.restaurant_on_off.checkStringValue("") == "0") {
                binding.txtTagClose.visible()
            } else {
                binding.txtTagClose.gone()
            }

            binding.txtName.text = data.name

            binding.linearSearchItemRestaurant.setOnClickListener {
                // -1 marks a header tap; item taps from the nested adapter pass an index of 0 or
                // higher, so the listener can branch on the sign.
                listener.onItemClick(-1, data)
            }

            // A fresh layout manager and sub adapter are set on every bind, so a recycled row
            // never shows the previous restaurant's items. A null item list becomes an empty
            // nested list.
            binding.recyclerItems.layoutManager = LinearLayoutManager(mContext)
            binding.recyclerItems.adapter = SearchItemSubAdapter(
                mContext, data.item ?: emptyList(),
                data, listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchItemsHeaderDataBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // The list is held by reference, so a caller that changes it must also call the matching
        // notify method.
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }
}
