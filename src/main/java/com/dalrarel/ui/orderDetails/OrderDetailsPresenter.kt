/*
 * Loads one order's details and passes them to the order details view. getOrderDetails shows a
 * progress indicator and sends vendor, language and order id to the APIs manager. Each callback
 * hides the progress before checking isNotSafeToCallViewBack, then reports the first result or an
 * error. If orderId is empty or the device is offline, no request is made and the no-connection
 * message is shown.
 */
package com.dalrarel.ui.orderDetails

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel

class OrderDetailsPresenter(view: OrderDetailsContract.OrderDetailsView, var dependenciesProvider: DependenciesProvider) : LifecycleAwarePresenter<OrderDetailsContract.OrderDetailsView?>(view as LifecycleOwner), OrderDetailsContract.OrderDetailsPresenter {

    override fun getOrderDetails(orderId:String) {
        // An empty orderId takes the same branch as being offline, so it also produces the
        // no-connection message.
        if (dependenciesProvider.getNetworkStatusService.isOnline && orderId.isNotEmpty()) {
            val params = HashMap<String, String>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["order_id"] = orderId
            view.showProgress()
            dependenciesProvider.apisManager.getOrderDetails(params, object : ApiCommonCallback<OrderDetailsMainModel>(){
                override fun onSuccess(response: OrderDetailsMainModel) {
                    // The progress is hidden on every response, even one the safety check below
                    // then ignores.
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) {
                        return
                    }

                    // A non-200 code makes no further view call, so the screen keeps whatever it
                    // showed before.
                    if (response.code == 200) {
                        // Fall back to an empty result when the server sends none
                        val item = response.result?.firstOrNull() ?: OrderDetailsMainModel.OrderDetailsResult()
                        view.setOrderDetails(item)
                    }
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) {
                        return
                    }
                    view.showError(model)
                }

                // An unauthenticated response only ends the progress; nothing else is shown to the
                // user.
                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) {
                        return
                    }
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
