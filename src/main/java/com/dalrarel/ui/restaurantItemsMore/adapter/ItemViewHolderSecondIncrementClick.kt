/*
 * Passes the bound position, item and "1" to onItemClick through ItemViewHolderSecond's adapter
 * listener, with no maximum-quantity check before forwarding.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderSecondIncrementClick(private val second: RestaurantMoreItemsAdapter.ItemViewHolderSecond, private val position: Int, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        second.adapter.listener.onItemClick(position,data,"1")
    }

}
