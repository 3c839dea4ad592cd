/*
 * Opens the item's images with AppUtils.openItemImages, using ItemViewHolderSecond's adapter
 * context, which must be an Activity or the as-cast throws ClassCastException.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.app.Activity
import android.view.View
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderSecondOpenImagesClick(private val second: RestaurantMoreItemsAdapter.ItemViewHolderSecond, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        AppUtils.openItemImages(second.adapter.mContext as Activity, data)
    }

}
