/*
 * Applies a chosen customization option to a menu item and reports the updated item to the view,
 * and prices an item for a quantity. manageFromSubChildPage writes the option into the item in
 * place, updates that group's selected ids within its limit, then calls
 * view.resultSubChildCalculation. calculateAllItems passes OrderCalculation's total to
 * view.resultItemsCalculation.
 */
package com.dalrarel.ui.restaurantItemsDetail

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue

/**
 * The view must also be a LifecycleOwner, or the cast throws ClassCastException.
 */
class RestaurantItemsDetailPresenter(view: RestaurantItemsDetailContract.RestaurantItemsDetailView,dependenciesProvider: DependenciesProvider) :LifecycleAwarePresenter<RestaurantItemsDetailContract.RestaurantItemsDetailView>(view as LifecycleOwner),
    RestaurantItemsDetailContract.RestaurantItemsDetailPresenter {

    var dependenciesProvider = dependenciesProvider


    override fun manageFromSubChildPage(itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail, itemChildReturn: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option, parentPos: Int, childPos: Int,qty : Int) {
        // The edited option replaces the stored one first, so the selection id read below comes
        // from the edited option.
        itemDetail.customize_type[parentPos].option[childPos] = itemChildReturn

        // "1" means a single selection; otherwise is_selection is the maximum number of selections (0 = unlimited)
        if (itemDetail.customize_type[parentPos].is_selection.checkStringValue("0") == "1") {

            // In single-selection mode, earlier selections are cleared before the chosen id is
            // added, so the group holds one selection.
            itemDetail.customize_type[parentPos].listParent.clear()

            itemDetail.customize_type[parentPos].listParent.add(itemDetail.customize_type[parentPos].option[childPos].selection_id.orEmpty())

        } else {

            if (!itemDetail.customize_type[parentPos].listParent.contains(itemDetail.customize_type[parentPos].option[childPos].selection_id)) {
                itemDetail.customize_type[parentPos].listParent.add(itemDetail.customize_type[parentPos].option[childPos].selection_id.orEmpty())
            }

            // The value must parse as an integer here, or toInt throws NumberFormatException.
            val selection_quantity = itemDetail.customize_type[parentPos].is_selection.checkStringValue("0").toInt()

            // With a limit of 2 and listParent [a, b], picking c gives [a, b, c]; size 3 exceeds
            // 2, so the oldest id, a, is removed, leaving [b, c].
            if (itemDetail.customize_type[parentPos].listParent.size > selection_quantity && selection_quantity != 0)
                itemDetail.customize_type[parentPos].listParent.removeAt(0)
        }

        view.resultSubChildCalculation(itemDetail,parentPos)
    }

    override fun calculateAllItems(itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail, qty: Int) {

       val totalPrice =  OrderCalculation.calculateSingleItemWithCustomisation(itemDetail,qty)
        view.resultItemsCalculation(totalPrice,qty)
    }


}
