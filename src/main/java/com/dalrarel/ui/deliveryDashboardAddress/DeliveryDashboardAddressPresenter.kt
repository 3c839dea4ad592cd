/*
 * Loads the signed-in user's delivery addresses and sets one as primary through the API manager,
 * reporting results to the dashboard address view. Each request returns silently without user
 * details and shows a no-internet message when offline. Otherwise it builds a map of string
 * parameters, shows progress and sends the call. Each callback hides progress before checking
 * whether the view may still be called, then routes a 200, a 401 or an error to the matching view
 * method.
 */
package com.dalrarel.ui.deliveryDashboardAddress

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so any implementation of the view must
 * also be a lifecycle owner or construction throws ClassCastException.
 */
class DeliveryDashboardAddressPresenter(view: DeliveryDashboardAddressContract.DeliveryDashboardAddressView, var dependenciesProvider: DependenciesProvider) : LifecycleAwarePresenter<DeliveryDashboardAddressContract.DeliveryDashboardAddressView>(view as LifecycleOwner), DeliveryDashboardAddressContract.DeliveryDashboardAddressPresenter {


    override fun getDeliveryAddress() {
        if (dependenciesProvider.userDetails == null) return
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val map = HashMap<String, String>()

            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            // The elvis fallback is needed because the map holds only non-null strings.
            map["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""


            view.showProgress()
            dependenciesProvider.apisManager.getDeliveryAddress(map, object : ApiCommonCallback<DeliveryAddressMainModel>() {
                override fun onSuccess(response: DeliveryAddressMainModel) {
                    // Progress is hidden before the lifecycle check, so it is dismissed even when
                    // the rest of the result is dropped.
                    view.hideProgress()

                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    // Codes other than 200 and 401 reach no view method here, so the shown list
                    // stays as it was.
                    if (response.code == 200) {
                        // Null entries are dropped before the list is copied and passed through
                        // getAddresses, which sets each item's primary flag.
                        view.setDeliveryAddress(getAddresses(ArrayList(response.result.filterNotNull())))
                    } else if (response.code == 401) {
                        view.showSessionExpiredDialog()
                    }
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    view.showSessionExpiredDialog()
                }

            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }


    /**
     * Sets each item's isPrimary in place from the server's is_primary_address string and returns
     * the same list: "1" gives true, while "0" or any other value gives false.
     */
    private fun getAddresses(list: ArrayList<DeliveryAddressMainModel.DeliveryAddressResult>): ArrayList<DeliveryAddressMainModel.DeliveryAddressResult> {
        for (out in list) {
            if (out != null) {
                out.isPrimary = out.is_primary_address.equals("1", ignoreCase = true)
            }
        }
        return list
    }

    override fun setPrimaryAddress(data: DeliveryAddressMainModel.DeliveryAddressResult) {
        if (dependenciesProvider.userDetails == null) return
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val map = HashMap<String, String>()
            map["is_langauge"] = AppUtils.stLanguage
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["address_id"] = data.shiping_id.checkStringValue("")
            map["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""
            view.showProgress()
            dependenciesProvider.apisManager.setPrimaryAddress(map, object : ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    if (response.code == 200) {
                        // On 200 the view gets back the same address object that was sent, not
                        // data read from the response.
                        view.onPrimaryAddressSet(data)
                    } else if (response.code == 401) {
                        view.showSessionExpiredDialog()
                    } else {
                        // Unlike getDeliveryAddress, any other code here shows the server's msg to
                        // the user.
                        view.showMessage(response.msg)
                    }
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    view.showSessionExpiredDialog()
                }

            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
