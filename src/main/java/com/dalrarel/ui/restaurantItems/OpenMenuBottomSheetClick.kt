/*
 * Click handler that shows a MenuBottomSheet over the activity's listFinalData and does nothing if
 * that list is empty. Picking an entry makes it the only selected item, scrolls the list and the
 * menu tab bar to it, and stores its index in customPos.
 */
package com.dalrarel.ui.restaurantItems

import android.view.View
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

internal class OpenMenuBottomSheetClick(
    private val restaurantActivity: RestaurantItemsActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!restaurantActivity.listFinalData.isEmpty()) {
            val listener = object : OnItemClick<RestaurantItemModel.ItemModel> {
                override fun onItemClick(position: Int, model: RestaurantItemModel.ItemModel) {
                    // Every flag is cleared before the picked entry is set, so exactly one item
                    // ends up selected.
                    for (ele in restaurantActivity.listFinalData) {
                        ele.isSelect = false
                    }
                    restaurantActivity.listFinalData[position].isSelect = true
                    restaurantActivity.linearLayoutManager
                        .scrollToPositionWithOffset(position, 20)

                    // getTabAt returns null when there is no tab at that index, and in that case
                    // the tab selection is skipped.
                    if (restaurantActivity.mBinding.tabLayoutMenu.getTabAt(position) != null) {
                        restaurantActivity.mBinding.tabLayoutMenu.getTabAt(position)!!.select()
                    }
                    restaurantActivity.customPos = position
                }
            }

            MenuBottomSheet(
                restaurantActivity.listFinalData,
                listener
            ).show(
                restaurantActivity.supportFragmentManager,
                "menuItem"
            )
        }
    }
}
