/*
 * Passes the bound position, item and "0" to onItemClick through ItemViewHolderSecond's adapter
 * listener; no count is read or checked here.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderSecondRemoveClick(private val second: RestaurantMoreItemsAdapter.ItemViewHolderSecond, private val position: Int, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        second.adapter.listener.onItemClick(position,data,"0")
    }

}
