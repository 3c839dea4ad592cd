/*
 * The presenter recalculates an item in two ways: after one option returns from the sub child
 * page, with group and option indexes and a quantity, or for the whole item at a quantity. The
 * view's two result methods mirror these: the updated item with its group index, or a price string
 * with a quantity.
 */
package com.dalrarel.ui.restaurantItemsDetail

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

/**
 * Contract between the screen and its presenter.
 */
interface RestaurantItemsDetailContract {

    interface RestaurantItemsDetailView : BaseView<RestaurantItemsDetailPresenter> {
        fun resultSubChildCalculation(itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail, parentPos: Int)
        fun resultItemsCalculation(stPrice: String, qty: Int)
    }

    interface RestaurantItemsDetailPresenter : BasePresenter {
        fun manageFromSubChildPage(itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail, itemChildReturn: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option, parentPos: Int, childPos: Int,qty : Int)
        fun calculateAllItems(itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail, qty: Int)
    }

}
