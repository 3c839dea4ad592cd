/*
 * Forwards the bound position and item to the adapter listener's onItemClick with "0", the value
 * every remove handler in this package passes.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderRemoveClick(private val holder: RestaurantMoreItemsAdapter.ItemViewHolder, private val position: Int, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.adapter.listener.onItemClick(position,data,"0")
    }

}
