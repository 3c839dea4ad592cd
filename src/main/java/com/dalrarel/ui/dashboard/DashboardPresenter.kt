/*
 * Requests cuisines for the dashboard when the network service reports online, then stores a
 * successful reply's list in the shared AppUtils.listCuisines for other code to read.
 */
package com.dalrarel.ui.dashboard

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback

class DashboardPresenter(view: DashboardContract.DashboardView, var dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<DashboardContract.DashboardView>(view as LifecycleOwner),
    DashboardContract.DashboardPresenter {

    override fun callCuisinesData() {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            // Parameters are read from AppUtils at call time, so they reflect the current vendor
            // id and language.
            val map = hashMapOf<String, String>()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            dependenciesProvider.getApisManager.getCuisines(map, object : ApiCommonCallback<CuisinesResponse>() {
                override fun onSuccess(response: CuisinesResponse) {
                    // The cached list is cleared first so a failed response leaves no stale entries
                    AppUtils.listCuisines = emptyList()
                    // Any code other than 200, such as 500, leaves the list empty instead of using
                    // Result.
                    if (response.code == 200) {
                        AppUtils.listCuisines = response.Result
                    }
                }

                // Errors and unauthenticated replies leave the list untouched, as does being
                // offline, so an earlier result stays in place.
                override fun onError(model: NetworkingError) {}

                override fun onUnauthenticated() {

                }
            })
        }
    }
}
