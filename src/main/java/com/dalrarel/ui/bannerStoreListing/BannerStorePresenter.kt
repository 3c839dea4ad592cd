/*
 * Loads banner store pages and a single store's delivery and pickup timing through the API
 * manager, checking network status before each request. A skip of 0 marks the first page: only
 * that page shows and hides the shimmer and shows errors. Later pages only report
 * onNoRestaurantFound when they fail. The timing request writes its result into the
 * RestaurantModel passed in, so the view receives that same object back, now filled.
 */
package com.dalrarel.ui.bannerStoreListing

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantTimingMainModel
import com.dalrarel.utility.checkStringValue

class BannerStorePresenter(
    view: BannerStoreContract.BannerStoreView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<BannerStoreContract.BannerStoreView>(view),
    BannerStoreContract.BannerStorePresenter {
    /**
     * skip is sent unchanged as the paging offset; 0 means the first page.
     */
    override fun callNearByStore(stBanner: String, skip: Int) {
        if (dependenciesProvider.getGetNetworkStatusService().isOnline()) {

            val mapCategoryParam: MutableMap<String, String> = HashMap()
            mapCategoryParam["vendor_id"] = AppUtils.VENDOR_ID

            mapCategoryParam["is_langauge"] = AppUtils.getStLanguage()
            mapCategoryParam["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            mapCategoryParam["skip"] = skip.toString()
            mapCategoryParam["banner_id"] = stBanner

            // Only the first page shows the shimmer placeholder; later pages load without it.
            if (skip == 0) {
                getView().showShimmerStore()
            }

            dependenciesProvider.getApisManager()
                .getCategoryStore(mapCategoryParam, object : ApiCommonCallback<RestaurantMainModel>() {
                    override fun onSuccess(response: RestaurantMainModel) {
                        // Each list callback returns before touching the view when
                        // isNotSafeToCallViewBack reports that the view can no longer take
                        // callbacks.
                        if (isNotSafeToCallViewBack()) return
                        if (skip == 0) {
                            getView().hideShimmerStore()
                        }

                        // A response with any code other than 200 counts as an empty page, so a
                        // non-200 code at skip 20 calls onNoRestaurantFound(20).
                        if (response.code == 200) {
                            getView().onRestaurantResponse(response, skip)
                        } else {
                            getView().onNoRestaurantFound(skip)
                        }

                    }

                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack()) return
                        // Errors are shown only for the first page; every page then also gets
                        // onNoRestaurantFound with its skip.
                        if (skip == 0) {
                            getView().hideShimmerStore()
                            getView().showError(model)
                        }

                        getView().onNoRestaurantFound(skip)

                    }

                    // An unauthenticated reply is handled like an empty page, with no message
                    // shown.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack()) return
                        if (skip == 0) {
                            getView().hideShimmerStore()
                        }

                        getView().onNoRestaurantFound(skip)
                    }
                })
        } else {
            // No request is sent while offline, so no shimmer is shown and the view only gets
            // noInternet.
            getView().noInternet()
        }
    }

    override fun getRestaurantTiming(restaurantModel: RestaurantMainModel.RestaurantModel) {
        if (dependenciesProvider.getGetNetworkStatusService().isOnline()) {
            // Progress is shown for each timing request, and each of the three callbacks hides it.
            getView().showProgress()
            val mapCategoryParam: MutableMap<String, String> = HashMap()
            mapCategoryParam["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id, "")
            mapCategoryParam["vendor_id"] = AppUtils.VENDOR_ID
            mapCategoryParam["is_langauge"] = AppUtils.getStLanguage()

            dependenciesProvider.getApisManager()
                .getRestaurantTiming(
                    mapCategoryParam,
                    object : ApiCommonCallback<RestaurantTimingMainModel>() {
                        override fun onSuccess(response: RestaurantTimingMainModel) {
                            getView().hideProgress()
                            if (isNotSafeToCallViewBack()) return
                            if (response.code == 200) {
                                // The passed model is changed in place, and null timing lists
                                // become empty ArrayLists, so the view never receives null timing
                                // lists.
                                restaurantModel.apply {
                                    this.delivered_timming =
                                        response.result.delivery_timing ?: ArrayList()
                                    this.pickup_timming =
                                        response.result.pickup_timing ?: ArrayList()
                                }

                                getView().onRestaurantTimingResponse(restaurantModel)
                            } else {
                                // For a non-200 code, the server's msg is shown, and the model
                                // keeps its earlier timing lists.
                                getView().showMessage(checkStringValue(response.msg, ""))
                            }

                        }

                        override fun onError(model: NetworkingError) {

                            getView().hideProgress()
                            if (isNotSafeToCallViewBack()) return
                            getView().showError(model)
                        }

                        override fun onUnauthenticated() {
                            getView().hideProgress()
                            if (isNotSafeToCallViewBack()) return

                        }
                    })
        } else {
            // Offline is reported here as a NO_INTERNET error through showError, whereas
            // callNearByStore calls noInternet.
            getView().showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
