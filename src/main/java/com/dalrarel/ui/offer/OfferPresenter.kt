/*
 * Fetches the offer list and reports the outcome to the offer view. callGetOffers first refreshes
 * the provider's layout. It then builds request parameters from the shared AppUtils settings, the
 * logged-in user and the city if one is known. It shows a shimmer placeholder and asks the APIs
 * manager for offers. Each callback returns without touching the view when isNotSafeToCallViewBack
 * is set; otherwise it hides the shimmer before showing data or the empty state. When offline, no
 * request is made and only a no-connection message is shown.
 */
package com.dalrarel.ui.offer

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback

class OfferPresenter(view: OfferContract.OfferView, var dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<OfferContract.OfferView?>(view as LifecycleOwner), OfferContract.OfferPresenter {

    override fun callGetOffers() {
        dependenciesProvider.refreshLayout()
        // Guests without user details are sent as user "0".
        var user_id = "0"
        if (dependenciesProvider.userDetails != null) {
            user_id = dependenciesProvider.userDetails!!.user_id
        }
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params: MutableMap<String, String> = HashMap()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["user_id"] = user_id
            // Only an ORDER_TYPE of exactly "0" asks for pickup coupons; every other value asks
            // for delivery coupons.
            if (AppUtils.ORDER_TYPE == "0") {
                params["coupon_type"] = "Pickup"
            } else {
                params["coupon_type"] = "Delivery"
            }
            // The cityname key is left out of the request entirely when no location is known.
            if (dependenciesProvider.userLocationInfo != null) {
                params["cityname"] = dependenciesProvider.userLocationInfo!!.city
            }
            view.showShimmerBanner()
            dependenciesProvider.apisManager.getOffers(params, object :
                ApiCommonCallback<OfferModel>() {
                override fun onSuccess(response: OfferModel) {
                    if (isNotSafeToCallViewBack) {
                        return
                    }
                    view.hideShimmerBanner()
                    // A response that arrives through onSuccess but carries any code other than
                    // 200 is shown as the empty state, not as an error.
                    if (response.code == 200) {
                        view.onOfferResponse(response)
                    } else {
                        view.noDataOffer()
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack) {
                        return
                    }
                    view.hideShimmerBanner()
                    // The view is put into its empty state before the error itself is shown.
                    view.noDataOffer()
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack) {
                        return
                    }
                    view.hideShimmerBanner()
                    view.noDataOffer()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

}
