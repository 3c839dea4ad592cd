/*
 * Sends the rating form to the API and passes the outcome back to the view. The view is also used
 * as the LifecycleOwner, and isNotSafeToCallViewBack is checked before messages reach it. Progress
 * is shown before the call and hidden first in every callback.
 */
package com.dalrarel.ui.rateUs

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback

class RateUsPresenter(
    view: RateUsContract.RateUsView, var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<RateUsContract.RateUsView>(view as LifecycleOwner), RateUsContract.RateUsPresenter {

    override fun addRating(
        orderId: String, ratingStore: String, reviewStore: String,
        ratingDriver: String, reviewDriver: String
    ) {
        // The request is sent only when the device is online and the order id is non-empty.
        if (dependenciesProvider.getNetworkStatusService.isOnline() && orderId.length > 0) {
            val requestParams: MutableMap<String, Any?> = HashMap()
            requestParams["vendor_id"] = AppUtils.VENDOR_ID
            requestParams["is_langauge"] = AppUtils.stLanguage
            val userDetails = dependenciesProvider.userDetails
            // The user id comes from the stored user details.
            requestParams["user_id"] = userDetails!!.user_id
            requestParams["order_id"] = orderId
            requestParams["rating"] = ratingStore
            requestParams["description"] = reviewStore
            requestParams["rating_driver"] = ratingDriver
            requestParams["description_driver"] = reviewDriver
            view?.showProgress()
            dependenciesProvider.apisManager.addRating(requestParams, object :
                ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    view?.hideProgress()
                    // Progress is hidden before this check, so it is cleared even when the view is
                    // no longer safe to update.
                    if (isNotSafeToCallViewBack()) return
                    view?.showMessage(response.msg)
                    // The server message is shown for any response code, but the page closes only
                    // on 200.
                    if (response.code == 200) view?.closePage()
                }

                override fun onError(model: NetworkingError) {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view?.showError(model)
                }

                // An unauthenticated result only hides the progress indicator.
                override fun onUnauthenticated() {
                    view?.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }
            })
        } else {
            // This message is also shown when the order id is empty.
            view?.showMessage(R.string.no_internet_connection)
        }
    }
}
