/*
 * Click handler for an ItemViewHolderSecond row's minus control. It sends the position and item
 * with delta "-1" to the adapter's listener, with no quantity check.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

class ItemViewHolderSecondMinusClick(
    private val holder: RestaurantItemsAdapter.ItemViewHolderSecond,
    private val position: Int,
    private val data: RestaurantItemModel.ItemModel.MenuItemDetail
) : (View) -> Unit {
    override fun invoke(v: View) {
        holder.adapter.listener.onItemClick(position, data, "-1")
    }
}
