/*
 * Pairs the restaurant info screen's view with its presenter. The presenter's calls load reviews,
 * store detail and timings, and the results come back through the view's callbacks, including the
 * separate empty-data and offline ones.
 */
package com.dalrarel.ui.restaurantInfo

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantInfo.model.StoreRatingModel

interface RestaurantInfoContract {


    interface RestaurantInfoView : BaseView<RestaurantInfoPresenter> {

        fun reviewResponse(response: StoreRatingModel)

        fun noInternet()

        fun noData()

        fun storeDetailSuccess(storeDetail: RestaurantMainModel.RestaurantModel)


    }
    interface RestaurantInfoPresenter : BasePresenter {

        fun callReviewList()

        fun callGetStoreDetail()

        fun getTimingData(storeDetail: RestaurantMainModel.RestaurantModel)


    }
}
