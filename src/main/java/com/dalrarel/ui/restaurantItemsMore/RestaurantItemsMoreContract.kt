/*
 * Serves a store screen that loads menus first and then fetches items per menu in pages.
 * getItemsFromMenu takes a skip offset, and onItemResponse and onNoItemFound(skip) take one too,
 * so each reply can be tied to its page. Rows are addressed by one index only, unlike the
 * two-index item contract.
 */
package com.dalrarel.ui.restaurantItemsMore

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsMore.model.StoreItemsResponse
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel

/**
 * Contract between the screen and its presenter.
 */
interface RestaurantItemsMoreContract {

    interface RestaurantItemsMoreView : BaseView<RestaurantItemsMorePresenter> {
        fun storeOpen()
        fun storeClosed()
        fun onMenuResponse(modelItems: StoreMenuResponse)
        fun onNoItemFound()
        fun showShimmer()
        fun hideShimmer()
        fun showPopupForSameItemAdded(isAdd: String, stLastCustomisationId: String, item: MenuItemDetail, childPos: Int)
        fun showPopupForRemoveItem()
        fun onItemResponse(modelItems: StoreItemsResponse, skip: Int)
        /**
         * Overload of onNoItemFound: the no-argument form names no page, while this one names the
         * skip that came back empty.
         */
        fun onNoItemFound(skip: Int)
        fun onItemDetailResponse(item: MenuItemDetail, childPos: Int)
        fun updatePriceAndItem(subPosition: Int)
        /**
         * Search results arrive as RestaurantItemModel, not StoreItemsResponse, so they need that
         * other model's handling.
         */
        fun onItemResponseSearch(modelItems: RestaurantItemModel)
    }

    interface RestaurantItemsMorePresenter : BasePresenter {
        fun getRestaurantsMenu(stRestaurantId: String, stCategoryId: String)
        fun getItemsFromMenu(stRestaurantId: String, menuMode: StoreMenuResponse.MenuModel, skip: Int)
        fun manageItem(subPosition: Int, item: RestaurantItemModel.ItemModel.MenuItemDetail, isAdd: String)
        fun getItemDetail(item: RestaurantItemModel.ItemModel.MenuItemDetail, childPos: Int)
        fun getStoreStatus(stRestaurantId: String)
        fun getRestaurantsItemsSearch(stRestaurantId: String, stCategoryId: String, searchKeyword: String)
    }

}
