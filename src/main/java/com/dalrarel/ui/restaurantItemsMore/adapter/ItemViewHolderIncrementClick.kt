/*
 * Passes the bound position and item to the adapter listener's onItemClick with "1", without the
 * maximum-quantity check that the quantity click handlers make first.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderIncrementClick(private val holder: RestaurantMoreItemsAdapter.ItemViewHolder, private val position: Int, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.adapter.listener.onItemClick(position,data,"1")
    }

}
