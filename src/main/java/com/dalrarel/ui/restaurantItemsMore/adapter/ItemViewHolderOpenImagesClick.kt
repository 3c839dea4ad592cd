/*
 * Opens the item's images through AppUtils.openItemImages; the adapter's mContext must be an
 * Activity, since the as-cast throws ClassCastException otherwise.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.app.Activity
import android.view.View
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderOpenImagesClick(private val holder: RestaurantMoreItemsAdapter.ItemViewHolder, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        AppUtils.openItemImages(holder.adapter.mContext as Activity, data)
    }

}
