/*
 * Opens the menu bottom sheet over the activity's menu list. When a menu is picked, it becomes the
 * only selected one, the menu strip is refreshed and scrolled to it, and items for that menu are
 * reloaded. It reads and writes the activity's state directly, so listMenu, adapterMenu, mBinding
 * and presenter must be ready before the click.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel
import com.dalrarel.utility.checkStringValue

internal class MenuBottomSheetClickListener(
    private val activity: RestaurantItemsMoreActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        MenuMoreBottomSheet(listMenu = activity.listMenu, listener = object : OnItemClick<MenuModel> {
            override fun onItemClick(position: Int, model: MenuModel) {
                activity.listMenu.forEach { models ->
                    models.isSelect = false
                }
                model.isSelect = true
                activity.adapterMenu.notifyDataSetChanged()
                (activity.mBinding.recyclerViewItemsMenus.layoutManager as LinearLayoutManager)
                    .scrollToPosition(position)
                activity.menuModelSelected = model
                // Paging restarts at zero so the new menu loads from its first item.
                activity.skip = 0

                activity.presenter.getItemsFromMenu(
                    checkStringValue(activity.restaurantModel.restaurant_id, ""),
                    activity.menuModelSelected,
                    activity.skip
                )
            }
        }).show(activity.supportFragmentManager, "menuItem")
    }
}
