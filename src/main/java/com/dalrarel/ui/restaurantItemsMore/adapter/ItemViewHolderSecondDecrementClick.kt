/*
 * Works like the first holder's decrement handler, but reaches the listener through
 * ItemViewHolderSecond's adapter, passing the bound position, item and "-1".
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderSecondDecrementClick(private val second: RestaurantMoreItemsAdapter.ItemViewHolderSecond, private val position: Int, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        second.adapter.listener.onItemClick(position,data,"-1")
    }

}
