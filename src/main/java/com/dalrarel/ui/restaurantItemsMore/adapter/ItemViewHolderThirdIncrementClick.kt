/*
 * Passes the bound position, item and "1" to onItemClick through ItemViewHolderThird's adapter
 * listener; unlike the quantity handler, it does not check the cap.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderThirdIncrementClick(private val third: RestaurantMoreItemsAdapter.ItemViewHolderThird, private val position: Int, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        third.adapter.listener.onItemClick(position,data,"1")
    }

}
