/*
 * Requests one order's details and its driver's location through the shared API manager, then
 * hands the results to the view. Each request goes out only when the device is online and the
 * order id is non-empty; otherwise the view gets the no-internet message, even when only the id is
 * empty. Every callback first clears the view's loading state, then checks the lifecycle before
 * touching the view further. After that it forwards a successful result or an error.
 */
package com.dalrarel.ui.trackOrder

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel

/**
 * The view is cast to LifecycleOwner for the base presenter, so any view passed here must also
 * implement LifecycleOwner.
 */
class TrackOrderPresenter constructor(
    view: TrackOrderContract.TrackOrderView,
    var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<TrackOrderContract.TrackOrderView>(view as LifecycleOwner), TrackOrderContract.TrackOrderPresenter {

    override fun getOrderDetails(orderId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline && orderId.isNotEmpty()) {
            view.showProgress()
            dependenciesProvider.apisManager.getOrderDetails(
                HashMap<String, String>().apply {
                    put("vendor_id", AppUtils.VENDOR_ID)
                    put("is_langauge", AppUtils.getStLanguage())
                    put("order_id", orderId)
                }, object : ApiCommonCallback<OrderDetailsMainModel>() {
                    override fun onSuccess(response: OrderDetailsMainModel) {
                        // Progress is hidden before the lifecycle check, so the spinner is cleared
                        // on every outcome, including when the rest of the callback is skipped.
                        view.hideProgress()
                        if (isNotSafeToCallViewBack())
                            return
                        if (response.code == 200) {
                            // On code 200 with a null or empty result list, an empty
                            // OrderDetailsResult is passed, so the view always receives an object.
                            // Any other code is ignored without feedback.
                            view.setOrderDetails(response.result?.firstOrNull() ?: OrderDetailsMainModel.OrderDetailsResult())
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack())
                            return
                        view.showError(model)
                    }

                    // This path only clears progress and shows nothing to the user.
                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack())
                            return
                    }
                })
        } else
            view.showMessage(R.string.no_internet_connection)
    }

    override fun getDriverLocation(orderId: String) {
        // No progress indicator is shown for this call; each callback calls resetData instead.
        if (dependenciesProvider.getNetworkStatusService.isOnline && orderId.isNotEmpty()) {
            dependenciesProvider.apisManager.getDriverLocation(
                HashMap<String, String>().apply {
                    put("vendor_id", AppUtils.VENDOR_ID)
                    put("is_langauge", AppUtils.getStLanguage())
                    put("order_id", orderId)
                }, object : ApiCommonCallback<DriverLocationResponse>() {
                    override fun onSuccess(response: DriverLocationResponse) {
                        view.resetData()
                        if (isNotSafeToCallViewBack())
                            return
                        // The null check keeps the `!!` below from throwing; a 200 response with
                        // no result does nothing.
                        if (response.code == 200 && response.result != null) {
                            view.setDriverLocation(response.result!!)
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.resetData()
                        if (isNotSafeToCallViewBack())
                            return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.resetData()
                        if (isNotSafeToCallViewBack())
                            return
                    }
                })
        } else
            view.showMessage(R.string.no_internet_connection)
    }
}
