/*
 * Shows a list of menu models as rows, each bound to a data-binding layout, and hands the tapped
 * row's position and model to the supplied OnItemClick listener. RecyclerView calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder, which passes the list entry and its
 * index to the holder's bind.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemRestaurantMenusMoreBottomsheetBinding
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse
import com.dalrarel.utility.setSafeOnClickListener

class MenuMoreBottomsheetAdapter(
    var mContext: Context,
    var list: List<StoreMenuResponse.MenuModel>,
    var listener: OnItemClick<StoreMenuResponse.MenuModel>
) : RecyclerView.Adapter<MenuMoreBottomsheetAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            ItemRestaurantMenusMoreBottomsheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Row count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemRestaurantMenusMoreBottomsheetBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {
        fun bind(model: StoreMenuResponse.MenuModel, position: Int) {
            mBinding.model = model

            mBinding.linearItemRestaurantMenu.setSafeOnClickListener {
                // Reports the position captured when this row was bound, together with the model
                // bound to it.
                listener.onItemClick(position, model)
            }
        }
    }
}
