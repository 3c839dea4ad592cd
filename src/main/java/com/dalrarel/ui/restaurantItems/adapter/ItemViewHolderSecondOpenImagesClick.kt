/*
 * Click handler that opens a menu item's images from an ItemViewHolderSecond row through
 * AppUtils.openItemImages. The adapter's mContext must be an Activity, or the cast throws
 * ClassCastException.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.app.Activity
import android.view.View
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

class ItemViewHolderSecondOpenImagesClick(
    private val holder: RestaurantItemsAdapter.ItemViewHolderSecond,
    private val data: RestaurantItemModel.ItemModel.MenuItemDetail
) : (View) -> Unit {
    override fun invoke(v: View) {
        AppUtils.openItemImages(holder.adapter.mContext as Activity, data);
    }
}
