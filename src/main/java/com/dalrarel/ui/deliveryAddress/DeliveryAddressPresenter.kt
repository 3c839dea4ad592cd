/*
 * Loads the user's delivery addresses, deletes them and marks one as primary. Each request sends a
 * parameter map through apisManager and routes the callbacks back to the view. Every request first
 * checks connectivity and shows progress. Each callback hides progress, then stops if
 * isNotSafeToCallViewBack is set, so nothing else reaches the view after that point. After a load,
 * each address gets isPrimary from its is_primary_address before the list is handed over. A
 * successful delete starts a new load instead of changing the list locally.
 */
package com.dalrarel.ui.deliveryAddress

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel.DeliveryAddressResult
import com.dalrarel.utility.checkStringValue

class DeliveryAddressPresenter(view: DeliveryAddressContract.DeliveryAddressView, var dependenciesProvider: DependenciesProvider) : LifecycleAwarePresenter<DeliveryAddressContract.DeliveryAddressView>(view as LifecycleOwner), DeliveryAddressContract.DeliveryAddressPresenter {

    override fun getDeliveryAddress() {
        // Loading needs both a network connection and a logged-in user, because user_id is sent
        // with the request. If either is missing, the no-internet message is shown.
        if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userDetails != null) {
            val map: HashMap<String, String> = HashMap()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            map["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""
            view.showProgress()
            dependenciesProvider.apisManager.getDeliveryAddress(map, object : ApiCommonCallback<DeliveryAddressMainModel>() {
                override fun onSuccess(response: DeliveryAddressMainModel) {
                    view.hideProgress()
                    // hideProgress runs before this check, so the spinner is cleared even when the
                    // view then gets no other call.
                    if (isNotSafeToCallViewBack) return
                    if (response.code == 200) {
                        // Primary flags are set on the raw list first, and null entries are
                        // dropped afterwards. The result goes into a new ArrayList, so the
                        // response's own list is not passed to the view.
                        view.setDeliveryAddress(ArrayList(getAddresses(response.result).filterNotNull()))
                    } else {
                        // Every code other than 200 empties the view. A 401 also opens the
                        // session-expired dialog.
                        view.noDataFound()
                        if (response.code == 401) {
                            view.showSessionExpiredDialog()
                        }
                    }
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                    view.showError(model)
                    // After a network error the view shows the error and also switches to its
                    // no-data state.
                    view.noDataFound()
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                    view.noDataFound()
                    view.showSessionExpiredDialog()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    // Marks each address as primary when the server flag is "1"
    private fun getAddresses(list: ArrayList<DeliveryAddressResult?>): ArrayList<DeliveryAddressResult?> {
        list.forEach {
            // The check ignores case, so "1" matches in any casing. A null entry is skipped, and a
            // null flag gives false. The list is changed in place and the same instance is
            // returned.
            it?.isPrimary = it?.is_primary_address.equals("1",true)
        }
        return list
    }

    override fun setPrimaryAddress(data: DeliveryAddressResult) {
        if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userDetails != null) {
            val map: HashMap<String, String> = HashMap()
            map["is_langauge"] = AppUtils.stLanguage
            map["vendor_id"] = AppUtils.VENDOR_ID
            // The server's shiping_id is sent here under the address_id key.
            map["address_id"] = data.shiping_id.checkStringValue("")
            map["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""
            view.showProgress()
            dependenciesProvider.apisManager.setPrimaryAddress(map, object : ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                    if (response.code == 200) {
                        // The same data object that was passed in is returned to the view, which
                        // decides how to show the new primary address.
                        view.onPrimaryAddressSet(data)
                    } else if (response.code == 401) {
                        view.showSessionExpiredDialog()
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
                    view.showSessionExpiredDialog()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    override fun deleteAddress(data: DeliveryAddressResult) {
        // Unlike the other two requests, this one sends no user_id, so it only requires the device
        // to be online.
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val map: HashMap<String, String> = HashMap()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            // Here the ID is sent under the shiping_id key, not address_id as in
            // setPrimaryAddress.
            map["shiping_id"] = data.shiping_id.checkStringValue("")
            view.showProgress()
            dependenciesProvider.apisManager.deleteAddress(map, object : ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                    if (response.code == 200) {
                        // The whole list is fetched again. That call shows its own progress and
                        // has its own online and user checks.
                        getDeliveryAddress()
                    } else if (response.code == 401) {
                        view.showSessionExpiredDialog()
                    } else {
                        // For other codes, the server's msg text is shown as it is.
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
                    view.showSessionExpiredDialog()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
