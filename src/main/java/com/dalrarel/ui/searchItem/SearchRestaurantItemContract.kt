/*
 * Backs an item search inside one store. getSearchItem takes a store, a menu category and the
 * search text, and the view gets results, an empty state, open or closed state, popups and row
 * refreshes.
 */
package com.dalrarel.ui.searchItem

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

/**
 * Contract between the screen and its presenter.
 */
interface SearchRestaurantItemContract {

    interface SearchRestaurantItemView : BaseView<SearchRestaurantItemPresenter> {
        fun onSearchItemResponse(modelItems: RestaurantItemModel)
        /**
         * Child index comes first here, but parent comes first in the popup and detail callbacks
         * and main comes second in manageItem, so match each signature.
         */
        fun updatePriceAndItem(childPosition: Int, parentPosition: Int)
        fun onNoItemFound()
        fun showPopupForRemoveItem()
        fun showPopupForSameItemAdded(stAddRemove: String, stLastCustomisationId: String, item: RestaurantItemModel.ItemModel.MenuItemDetail, parentPosition: Int, childPosition: Int)
        fun onItemDetailResponse(item: RestaurantItemModel.ItemModel.MenuItemDetail, parentPosition: Int, childPosition: Int)
        fun storeOpen()
        fun storeClosed()
    }

    interface SearchRestaurantItemPresenter : BasePresenter {
        fun manageItem(subPosition: Int, mainPosition: Int, item: RestaurantItemModel.ItemModel.MenuItemDetail, isAdd: String)
        fun getItemDetail(item: RestaurantItemModel.ItemModel.MenuItemDetail,parentPos:Int,childPos:Int)
        fun getStoreStatus(stRestaurantId: String)
        fun getSearchItem(restaurantId: String, menuCategoryId: String, searchText: String)
    }

}
