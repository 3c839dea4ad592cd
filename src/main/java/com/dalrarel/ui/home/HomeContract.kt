/*
 * Declares the presenter and view pair for the home screen. The presenter requests banners, nearby
 * stores paged by skip, and store details. The view receives shimmer toggles, results, empty
 * states and a flag for whether a filter is active.
 */
package com.dalrarel.ui.home

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.BannerModel
import com.dalrarel.ui.home.model.RestaurantMainModel

interface HomeContract {

    interface HomePresenter : BasePresenter {
        fun callBanner()
        fun callNearByStore(skip: Int)
        fun checkFilterData()
        fun getRestaurantDetails(restaurantModel: RestaurantMainModel.RestaurantModel)
    }

    interface HomeView : BaseView<HomePresenter> {
        fun showShimmerBanner()
        fun hideShimmerBanner()
        fun onBannerResponse(modelBanner: BannerModel)
        fun onNoBannerFound()
        fun onRestaurantResponse(restaurantModel: RestaurantMainModel, skip: Int)
        /**
         * Called with the request's skip for non-200 responses, errors and unauthenticated replies
         * alike, as HomePresenter shows.
         */
        fun onNoRestaurantFound(skip: Int)
        fun showShimmerStore()
        fun hideShimmerStore()
        fun changeFilterStyle(isApply: Boolean)
        fun noInternet()
        fun onRestaurantDetailsResponse(restaurantModel: RestaurantMainModel.RestaurantModel)
    }
}
