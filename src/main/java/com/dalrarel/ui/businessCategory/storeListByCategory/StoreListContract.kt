/*
 * Sets the contract between a business category's store list view and its presenter. The presenter
 * loads pages of nearby stores and a store's details, then reports the results, empty pages,
 * filter state and lost connectivity back to the view.
 */
package com.dalrarel.ui.businessCategory.storeListByCategory

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.businessCategory.BusinessCategoryModel
import com.dalrarel.ui.home.model.RestaurantMainModel

interface StoreListContract {

    interface StoreListView : BaseView<StoreListPresenter> {
        /**
         * skip is the paging offset of the request, passed back so the view can tell a first page
         * (0) from a later one.
         */
        fun onRestaurantResponse(restaurantModel: RestaurantMainModel, skip: Int)
        fun onNoRestaurantFound(skip: Int)
        fun showShimmerStore()
        fun hideShimmerStore()
        fun changeFilterStyle(isApply: Boolean)
        fun onRestaurantDetailsResponse(restaurantModel: RestaurantMainModel.RestaurantModel)
        fun noInternet()
    }

    interface StoreListPresenter : BasePresenter {
        fun callNearByStore(model: BusinessCategoryModel.CategoryModel, skip: Int)
        fun checkFilterData()
        fun getRestaurantDetails(restaurantModel: RestaurantMainModel.RestaurantModel)
    }
}
