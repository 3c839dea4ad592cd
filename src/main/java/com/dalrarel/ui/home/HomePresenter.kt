/*
 * Feeds the home screen with banners, a paged list of nearby stores and single-store details, all
 * fetched through dependenciesProvider.apisManager. Banner and store requests are built from the
 * current userLocationInfo, the order type and the filter selections held in AppUtils (sort,
 * cuisines, offers). When offline or when no location is known, they are replaced by a noInternet
 * call. checkFilterData reads the same AppUtils values to tell the view whether a filter is
 * active, and callNearByStore runs it before each request. Callbacks check the inherited
 * isNotSafeToCallViewBack flag before delivering results to the view.
 */
package com.dalrarel.ui.home

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.BannerModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantInfo.model.StoreInfoModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so the HomeView passed in must also be a
 * LifecycleOwner, or construction throws a ClassCastException.
 */
class HomePresenter(view: HomeContract.HomeView, var dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<HomeContract.HomeView>(view as LifecycleOwner), HomeContract.HomePresenter {

    override fun callBanner() {
        // A missing location takes the same else branch as being offline, so both end in
        // noInternet.
        if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userLocationInfo != null) {
            val param: MutableMap<String, String?> = HashMap()
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            // These non-null reads rely on the userLocationInfo check in the condition above.
            param["cityname"] = dependenciesProvider.userLocationInfo!!.city
            param["state"] = dependenciesProvider.userLocationInfo!!.state
            param["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            param["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            param["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            view.showShimmerBanner()
            dependenciesProvider.apisManager
                .callBanner(param, object : ApiCommonCallback<BannerModel>() {
                    override fun onSuccess(response: BannerModel) {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerBanner()
                        // Any non-200 code is treated as no banners and calls onNoBannerFound.
                        if (response.code == 200) {
                            view.onBannerResponse(response)
                        } else {
                            view.onNoBannerFound()
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerBanner()
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerBanner()
                    }
                })
        } else {
            view.noInternet()
        }
    }

    override fun callNearByStore(skip: Int) {
        // Like callBanner, this checks userLocationInfo first, so the !! reads below only run
        // once a location is set.
        if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userLocationInfo != null) {
            val param: MutableMap<String, String?> = HashMap()
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            param["cityname"] = dependenciesProvider.userLocationInfo!!.city
            param["state"] = dependenciesProvider.userLocationInfo!!.state
            param["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            param["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            // cost_range, date, starttime and user_id are always sent empty. The filter values are
            // read from AppUtils at call time, so filter changes made elsewhere apply to the next
            // request.
            param["cost_range"] = ""
            param["date"] = ""
            param["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            param["skip"] = skip.toString()
            param["starttime"] = ""
            param["user_id"] = ""
            param["cuisine_id"] = AppUtils.stCuisinesData
            param["filter_type"] = AppUtils.stOfferMore
            param["sort_type"] = AppUtils.stSortData
            // Runs before the request, so the filter button style matches the filters this request
            // sends.
            checkFilterData()
            // Only the first page shows a loading indicator; later pages show none from this
            // presenter.
            if (skip == 0) {
                view.showShimmerStore()
            }
            dependenciesProvider.apisManager
                .getNearByStore(param, object : ApiCommonCallback<RestaurantMainModel>() {
                    override fun onSuccess(response: RestaurantMainModel) {
                        if (isNotSafeToCallViewBack) return
                        when (skip) {
                            0 -> view.hideShimmerStore()
                        }
                        if (response.code == 200) {
                            view.onRestaurantResponse(response, skip)
                        } else {
                            view.onNoRestaurantFound(skip)
                        }
                    }

                    // The error is shown only for skip 0, but onNoRestaurantFound(skip) runs for
                    // every page, just as it does for non-200 responses and onUnauthenticated.
                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) return
                        when (skip) {
                            0 -> {
                                view.hideShimmerStore()
                                view.showError(model)
                            }
                        }
                        view.onNoRestaurantFound(skip)
                    }

                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) return
                        when (skip) {
                            0 -> view.hideShimmerStore()
                        }
                        view.onNoRestaurantFound(skip)
                    }
                })
        } else {
            view.noInternet()
        }
    }

    /**
     * && binds tighter than ||, so the test is (sort set and not "0") or cuisines set or offer
     * set. Example: sort "0" with cuisines "" and offer "" gives false, sort "0" with cuisines "3"
     * gives true, and sort "2" alone gives true.
     */
    override fun checkFilterData() {
        if (AppUtils.stSortData != "" && AppUtils.stSortData != "0" || AppUtils.stCuisinesData != "" || AppUtils.stOfferMore != ""
        ) {
            view.changeFilterStyle(true)
        } else {
            view.changeFilterStyle(false)
        }
    }

    /**
     * Fetches full store details for a listed restaurant. The view gets response.result rather
     * than the passed model, which supplies only restaurant_id.
     */
    override fun getRestaurantDetails(restaurantModel: RestaurantMainModel.RestaurantModel) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            view.showProgress()
            val param: MutableMap<String, String?> = HashMap()
            param["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id, "")
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            dependenciesProvider.apisManager
                .getStoreDetail(param, object : ApiCommonCallback<StoreInfoModel>() {
                    override fun onSuccess(response: StoreInfoModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        if (response.code == 200) {
                            view.onRestaurantDetailsResponse(response.result)
                        } else {
                            view.showMessage(checkStringValue(response.msg, ""))
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                    }
                })
        } else {
            // Offline is reported here as a NO_INTERNET error through showError, whereas
            // callBanner and callNearByStore call noInternet.
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
