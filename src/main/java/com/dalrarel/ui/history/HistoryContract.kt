/*
 * Sets out the contract for the order-history screen. The presenter loads paged history, re-order
 * details, store open state and restaurant timing, and the view gets each result or state back
 * through its callbacks.
 */
package com.dalrarel.ui.history

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.RestaurantMainModel

interface HistoryContract {
    interface HistoryPresenter : BasePresenter {

        /**
         * When a caller passes only skip, positionOfTab defaults to 0.
         */
        fun callOrderHistory( skip:Int,positionOfTab:Int =0)
        fun getReorderDetails(orderId:String)
        fun getStoreStatus(stRestaurantId:String)
        fun getRestaurantTiming(restaurantModel: RestaurantMainModel.RestaurantModel)
    }

    interface HistoryView : BaseView<HistoryPresenter> {
        fun showShimmerBanner()
        fun hideShimmerBanner()
        fun onHistoryResponse(historyModel: HistoryNewModel,skip: Int)
        fun onRestaurantTimingResponse(restaurantModel: RestaurantMainModel.RestaurantModel)
        fun responseReOrder(reorderModel: GetReOrderResponse)
        fun userNotLogin()
        fun noDataOffer()
        fun noInternet()
        fun storeOpen()
        fun storeClosed()

    }
}
