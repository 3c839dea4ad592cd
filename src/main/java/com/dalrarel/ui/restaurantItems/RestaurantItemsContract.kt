/*
 * Ties a store's item list to its presenter. The presenter loads items for a store and category,
 * checks whether the store is open, changes cart quantities and fetches item details. The view
 * answers with items, an empty state, shimmer, open or closed state, popups and row refreshes.
 * Rows are addressed by two indexes: a menu and an item within it.
 */
package com.dalrarel.ui.restaurantItems

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail

/**
 * Contract between the screen and its presenter.
 */
interface RestaurantItemsContract {

    interface RestaurantItemsView : BaseView<RestaurantItemsPresenter> {
        fun storeOpen()
        fun storeClosed()
        fun onItemResponse(modelItems: RestaurantItemModel)
        fun onNoItemFound()
        fun showShimmer()
        fun hideShimmer()
        /**
         * Child index comes first here, then parent, which is the reverse of the popup and detail
         * callbacks below.
         */
        fun updatePriceAndItem(subPosition: Int, mainPosition: Int)
        fun showPopupForSameItemAdded(isAdd: String, stLastCustomisationId: String, item: MenuItemDetail, parentPos: Int, childPos: Int)
        fun showPopupForRemoveItem()
        fun onItemDetailResponse(item: MenuItemDetail, parentPos: Int, childPos: Int)
    }

    interface RestaurantItemsPresenter : BasePresenter {
        fun getRestaurantsItems(stRestaurantId: String, stCategoryId: String)
        fun manageItem(subPosition: Int, mainPosition: Int, item: RestaurantItemModel.ItemModel.MenuItemDetail, isAdd: String)
        fun getItemDetail(item: RestaurantItemModel.ItemModel.MenuItemDetail, parentPos: Int, childPos: Int)
        fun getStoreStatus(stRestaurantId: String)
    }

}
