/*
 * Opens the item's images with AppUtils.openItemImages from ItemViewHolderThird; the adapter's
 * mContext must be an Activity, because the as-cast throws ClassCastException otherwise.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.app.Activity
import android.view.View
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

internal class ItemViewHolderThirdOpenImagesClick(private val third: RestaurantMoreItemsAdapter.ItemViewHolderThird, private val data: MenuItemDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        AppUtils.openItemImages(third.adapter.mContext as Activity, data)
    }

}
