/*
 * Loads a restaurant's reviews, its store detail and its delivery and pickup timings through the
 * API manager, then hands each outcome to the view. Each request is sent only when the network
 * status service reports online. Each one builds a map of vendor id, language and restaurant id
 * and shows progress. Every callback hides progress before checking whether the view can still be
 * called back. Store detail takes two requests in a chain: callGetStoreDetail passes its result to
 * getTimingData, which fills in timings on that same object before storeDetailSuccess receives it.
 * The three methods report being offline in three different ways.
 */
package com.dalrarel.ui.restaurantInfo

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantTimingMainModel
import com.dalrarel.ui.restaurantInfo.model.StoreInfoModel
import com.dalrarel.ui.restaurantInfo.model.StoreRatingModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner with an unchecked `as`, so a view implementation that is not
 * a LifecycleOwner throws ClassCastException at construction; restaurantId is sent with the review
 * and store detail requests.
 */
class RestaurantInfoPresenter(view: RestaurantInfoContract.RestaurantInfoView, var dependenciesProvider: DependenciesProvider,var restaurantId:String) : LifecycleAwarePresenter<RestaurantInfoContract.RestaurantInfoView>(view as LifecycleOwner), RestaurantInfoContract.RestaurantInfoPresenter {

    override fun callReviewList() {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val map = HashMap<String, String?>()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            map["restaurant_id"] = restaurantId
            view.showProgress()
            dependenciesProvider.apisManager.getReviewList(map, object : ApiCommonCallback<StoreRatingModel>() {
                override fun onSuccess(response: StoreRatingModel) {
                    // Progress is hidden before the safety check, so the spinner is dismissed even
                    // when the rest of the callback is skipped.
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    // Only code 200 counts as success; a delivered response with any other code
                    // goes to noData, not showError.
                    if (response.code == 200) {
                        view.reviewResponse(response)
                    } else {
                        view.noData()
                    }
                }

                override fun onError(model: NetworkingError) {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }

                // An unauthenticated result only hides progress; nothing else is shown or called.
                override fun onUnauthenticated() {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                }
            })
        } else {
            // Offline, no request is made and no progress is shown; the view is told through
            // noInternet.
            view.noInternet()
        }
    }

    override fun callGetStoreDetail() {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val map = HashMap<String, String?>()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            map["restaurant_id"] = restaurantId
            view.showProgress()
            dependenciesProvider.apisManager.getStoreDetail(map, object : ApiCommonCallback<StoreInfoModel>() {
                override fun onSuccess(response: StoreInfoModel) {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        // A successful detail response does not reach the view directly:
                        // getTimingData starts a second request and shows progress again, so
                        // storeDetailSuccess fires only if that request also succeeds.
                        getTimingData(response.result)
                    } else {
                        view.showMessage(response.msg)
                    }
                }

                override fun onError(model: NetworkingError) {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                }
            })
        } else {
            // Offline here shows a string resource message instead of calling noInternet as
            // callReviewList does.
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Mutates the storeDetail it is given by setting its timing lists, and hands that same object
     * to storeDetailSuccess.
     */
    override fun getTimingData(storeDetail: RestaurantMainModel.RestaurantModel) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            view.showProgress()
            val map = HashMap<String, String?>()
            // The id comes from storeDetail, not from the presenter's restaurantId.
            map["restaurant_id"] = storeDetail.restaurant_id.checkStringValue("")
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            dependenciesProvider.apisManager.getRestaurantTiming(map, object : ApiCommonCallback<RestaurantTimingMainModel>() {
                override fun onSuccess(response: RestaurantTimingMainModel) {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        // A null timing list from the response is replaced with an empty
                        // ArrayList, so the view gets an empty list rather than null.
                        storeDetail.delivered_timming = response.result.delivery_timing ?: ArrayList()
                        storeDetail.pickup_timming = response.result.pickup_timing ?: ArrayList()
                        view.storeDetailSuccess(storeDetail)
                    } else {
                        view.showMessage(response.msg.checkStringValue(""))
                    }
                }

                override fun onError(model: NetworkingError) {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                }
            })
        } else {
            // Offline is reported as a NO_INTERNET NetworkingError through showError.
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }

}
