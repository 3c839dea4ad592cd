/*
 * Click handler for an ItemViewHolderSecond row's zero control. It sends the row position and item
 * to the adapter's listener with delta "0".
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

class ItemViewHolderSecondZeroClick(
    private val holder: RestaurantItemsAdapter.ItemViewHolderSecond,
    private val position: Int,
    private val data: RestaurantItemModel.ItemModel.MenuItemDetail
) : (View) -> Unit {
    override fun invoke(v: View) {
        holder.adapter.listener.onItemClick(position, data, "0")
    }
}
