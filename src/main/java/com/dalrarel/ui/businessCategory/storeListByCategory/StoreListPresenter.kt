/*
 * Loads the nearby stores of one business category page by page, fetches a single store's details,
 * and hands the results to the view. callNearByStore builds a request map from the user's
 * location, the category and the filter values held in AppUtils. It then updates the filter
 * indicator and sends the request through the API manager. Every list callback returns early when
 * isNotSafeToCallViewBack is set. A skip of 0 marks the first page, and only that page gets the
 * shimmer and error display. getRestaurantDetails shows a progress indicator around the store
 * detail request.
 */
package com.dalrarel.ui.businessCategory.storeListByCategory

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.businessCategory.BusinessCategoryModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantInfo.model.StoreInfoModel
import com.dalrarel.utility.checkStringValue

class StoreListPresenter(
    view: StoreListContract.StoreListView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<StoreListContract.StoreListView>(view as LifecycleOwner),
    StoreListContract.StoreListPresenter {

    /**
     * Requires dependenciesProvider.userLocationInfo to be set; the !! accesses below throw if it
     * is null.
     */
    override fun callNearByStore(model: BusinessCategoryModel.CategoryModel, skip: Int) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val map: HashMap<String, Any?> = HashMap()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            map["cityname"] = dependenciesProvider.userLocationInfo!!.city
            map["state"] = dependenciesProvider.userLocationInfo!!.state
            map["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            map["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            // Fields this screen does not use are sent as empty strings rather than left out of
            // the map.
            map["cost_range"] = ""
            map["date"] = ""
            map["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            map["skip"] = skip.toString()
            map["starttime"] = ""
            map["user_id"] = ""
            map["category_id"] = checkStringValue(model.category_id, "")
            map["cuisine_id"] = AppUtils.stCuisinesData
            map["filter_type"] = AppUtils.stOfferMore
            map["sort_type"] = AppUtils.stSortData

            // The filter indicator is refreshed on every request, so it matches the AppUtils
            // filter values being sent.
            checkFilterData()
            // Only the first page shows the shimmer, and each callback hides it under the same
            // skip == 0 test.
            if (skip == 0)
                view.showShimmerStore()
            dependenciesProvider.apisManager.getNearByStore(
                map,
                object : ApiCommonCallback<RestaurantMainModel>() {
                    override fun onSuccess(response: RestaurantMainModel) {

                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        if (skip == 0)
                            view.hideShimmerStore()
                        // Any response code other than 200 is treated as an empty result, not as
                        // an error.
                        if (response.code == 200)
                            view.onRestaurantResponse(response, skip)
                        else
                            view.onNoRestaurantFound(skip)
                    }

                    override fun onError(e: NetworkingError) {
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        // An error is shown to the user only for the first page. A later page that
                        // fails is only reported as having no stores.
                        if (skip == 0) {
                            view.hideShimmerStore()
                            view.showError(e)
                        }
                        view.onNoRestaurantFound(skip)
                    }

                    // An unauthenticated reply is handled like an empty result, and no message is
                    // shown.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        if (skip == 0)
                            view.hideShimmerStore()
                        view.onNoRestaurantFound(skip)

                    }
                })


        } else {
            view.noInternet()
        }
    }

    override fun checkFilterData() {
        // The filter counts as applied when the sort is neither "" nor "0", or when a cuisine or
        // offer filter is set. For example, sort "0" with an empty cuisine and offer gives false,
        // while sort "2" gives true.
        if (!(AppUtils.stSortData == "" || AppUtils.stSortData == "0") || AppUtils.stCuisinesData != "" || AppUtils.stOfferMore != "") {
            view.changeFilterStyle(true)
        } else {
            view.changeFilterStyle(false)
        }
    }

    override fun getRestaurantDetails(restaurantModel: RestaurantMainModel.RestaurantModel) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            view.showProgress()
            val map: java.util.HashMap<String, Any?> = HashMap()
            // A missing restaurant_id is sent as an empty string.
            map["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id, "")
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage

            dependenciesProvider.apisManager.getStoreDetail(
                map,
                object : ApiCommonCallback<StoreInfoModel>() {
                    override fun onSuccess(response: StoreInfoModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        // On success the view receives only response.result. Other codes show the
                        // server's msg, or an empty string when msg is missing.
                        if (response.code == 200) {
                            view.onRestaurantDetailsResponse(response.result)

                        } else {
                            view.showMessage(checkStringValue(response.msg, ""))
                        }
                    }

                    override fun onError(e: NetworkingError) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.showError(e)

                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }

                    }
                })
        } else {
            // Offline is reported through showError with NO_INTERNET here, whereas callNearByStore
            // calls noInternet.
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
