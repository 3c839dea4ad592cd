/*
 * Drives the order-history screen and three other lookups: reorder details, store open/closed
 * status, and restaurant delivery and pickup timings. Each public method first checks
 * connectivity. It then builds a string parameter map that always carries the vendor id and
 * language, shows a loading state, and hands the map and an anonymous ApiCommonCallback to
 * dependenciesProvider.apisManager. Each callback checks the inherited isNotSafeToCallViewBack
 * flag before passing any result to the view, and returns early when the flag is set. The view
 * receives either a typed result, a message or a NetworkingError.
 */
package com.dalrarel.ui.history

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantTimingMainModel
import com.dalrarel.ui.restaurantItems.model.StoreStatusModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so any HistoryView implementation passed
 * here must also be a LifecycleOwner, or construction throws a ClassCastException.
 */
class HistoryPresenter(view: HistoryContract.HistoryView, var dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<HistoryContract.HistoryView>(view as LifecycleOwner), HistoryContract.HistoryPresenter {

    /**
     * Requests 20 records (totalrecord) with skip sent as given. The same skip picks the loading
     * UI and decides which failure handling runs, and it is passed back to onHistoryResponse.
     */
    override fun callOrderHistory(skip: Int, positionOfTab: Int) {
        // Logged-out users are stopped before the network check, so userNotLogin is called instead
        // of noInternet when both apply.
        if (dependenciesProvider.userDetails == null) {
            view.userNotLogin()
            return
        }
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val param: MutableMap<String, String?> = HashMap()
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            param["user_id"] = checkStringValue(dependenciesProvider.userDetails?.user_id, "")
            param["totalrecord"] = "20"
            param["skip"] = skip.toString()
            // Example: skip 0 shows the banner shimmer and skip 20 shows the progress indicator.
            // Every callback below hides whichever one was shown by testing skip the same way.
            when (skip) {
                0 -> view.showShimmerBanner()
                else -> view.showProgress()
            }
            dependenciesProvider.apisManager
                .getOrderHistory(param, object : ApiCommonCallback<HistoryNewModel>() {
                    override fun onSuccess(response: HistoryNewModel) {
                        if (isNotSafeToCallViewBack) return
                        when (skip) {
                            0 -> view.hideShimmerBanner()
                            else -> view.hideProgress()
                        }
                        // A 401 in the body is handled like onUnauthenticated: it shows the
                        // session-expired dialog, with noDataOffer only for skip 0. Any other
                        // non-200 code calls noDataOffer for skip 0 and nothing else for later
                        // pages.
                        when (response.code) {
                            200 -> view.onHistoryResponse(response, skip)
                            401 -> {
                                when (skip) {
                                    0 -> view.noDataOffer()
                                }
                                view.showSessionExpiredDialog()
                            }

                            else -> {
                                when (skip) {
                                    0 -> view.noDataOffer()
                                }
                            }
                        }
                    }

                    // For later pages the error itself is never passed to showError; only the
                    // progress indicator is hidden.
                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) return
                        when (skip) {
                            0 -> {
                                view.hideShimmerBanner()
                                view.noDataOffer()
                                view.showError(model)
                            }

                            else -> view.hideProgress()
                        }
                    }

                    // Mirrors the 401 branch of onSuccess, but hides the loading state itself,
                    // since onSuccess is not involved here.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) return
                        when (skip) {
                            0 -> {
                                view.hideShimmerBanner()
                                view.noDataOffer()
                            }

                            else -> view.hideProgress()
                        }
                        view.showSessionExpiredDialog()
                    }
                }, positionOfTab)
        } else {
            view.noInternet()
        }
    }

    /**
     * Loads the details of a past order by its id. A non-200 body shows the server's msg instead
     * of calling responseReOrder.
     */
    override fun getReorderDetails(orderId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline && orderId.isNotEmpty()) {
            val param: MutableMap<String, String?> = HashMap()
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            param["order_id"] = orderId
            view.showProgress()
            dependenciesProvider.apisManager
                .getReorderDetails(param, object : ApiCommonCallback<GetReOrderResponse>() {
                    override fun onSuccess(response: GetReOrderResponse) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        if (response.code == 200) {
                            view.responseReOrder(response)
                        } else {
                            view.showMessage(response.msg)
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
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Fetches the open/closed status of one restaurant for the current AppUtils.ORDER_TYPE,
     * sending date and starttime as empty strings.
     */
    override fun getStoreStatus(stRestaurantId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val param: MutableMap<String, String?> = HashMap()
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            param["restaurant_id"] = stRestaurantId
            param["date"] = ""
            param["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            param["starttime"] = ""
            view.showProgress()
            dependenciesProvider.apisManager
                .getStoreStatus(param, object : ApiCommonCallback<StoreStatusModel>() {
                    override fun onSuccess(response: StoreStatusModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        if (response.code == 200) {
                            // Only status "1" counts as open. Any other status, and any non-200
                            // code, calls storeClosed, so a successful call always ends in exactly
                            // one of storeOpen or storeClosed.
                            when (response.result.status) {
                                "1" -> {
                                    view.storeOpen()
                                }

                                else -> {
                                    view.storeClosed()
                                }
                            }
                        } else {
                            view.storeClosed()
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
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Fills in the timings in place: the passed model is mutated and the same object is handed to
     * onRestaurantTimingResponse, so every holder of that reference sees the new lists.
     */
    override fun getRestaurantTiming(restaurantModel: RestaurantMainModel.RestaurantModel) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            view.showProgress()
            val param: MutableMap<String, String?> = HashMap()
            param["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id, "")
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.stLanguage
            dependenciesProvider.apisManager
                .getRestaurantTiming(param, object : ApiCommonCallback<RestaurantTimingMainModel>() {
                    override fun onSuccess(response: RestaurantTimingMainModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        if (response.code == 200) {
                            // A missing delivery_timing or pickup_timing becomes an empty list, so
                            // on this path neither field is set to null.
                            restaurantModel.delivered_timming = response.result.delivery_timing ?: arrayListOf()
                            restaurantModel.pickup_timming = response.result.pickup_timing ?: arrayListOf()
                            view.onRestaurantTimingResponse(restaurantModel)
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
            // Offline is reported here as a NO_INTERNET NetworkingError through showError.
            // getReorderDetails and getStoreStatus instead show the no_internet_connection string.
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
