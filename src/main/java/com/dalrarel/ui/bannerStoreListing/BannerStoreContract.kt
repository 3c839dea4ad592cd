/*
 * Defines the view and presenter pair for a paged store list tied to one banner, plus timing
 * lookup for a single store. Results and empty-page notices carry the request's skip so the view
 * can tell the first page from later pages.
 */
package com.dalrarel.ui.bannerStoreListing

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.RestaurantMainModel

interface BannerStoreContract {
    interface BannerStoreView: BaseView<BannerStorePresenter> {
        fun showShimmerStore()
        fun hideShimmerStore()
        fun noInternet()
        fun onRestaurantResponse(
            restaurantModel: RestaurantMainModel,
            skip: Int)
        fun onRestaurantTimingResponse(restaurantModel: RestaurantMainModel.RestaurantModel
        )
        fun onNoRestaurantFound(skip: Int)
    }

    interface BannerStorePresenter: BasePresenter {
        fun callNearByStore(
            stBanner: String, skip: Int)
        fun getRestaurantTiming(
            restaurantModel: RestaurantMainModel.RestaurantModel
        )
    }
}
