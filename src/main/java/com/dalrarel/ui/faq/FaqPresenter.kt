/*
 * Requests the FAQ entries when the device is online and hands them to the view, or tells the view
 * there is nothing to show. The request sends the vendor id, the language and the fixed type
 * "customer". Any code other than 200, or an empty result, ends in noData. A network error shows
 * the error and then noData.
 */
package com.dalrarel.ui.faq

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.faq.model.FaqResponse

class FaqPresenter(
    view: FaqContract.FaqView,
    val dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<FaqContract.FaqView>(view as LifecycleOwner), FaqContract.FaqPresenter {

    override fun getFAQ() {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val stringHashMap = HashMap<String, String>()
            stringHashMap["vendor_id"] = AppUtils.VENDOR_ID
            stringHashMap["is_langauge"] = AppUtils.stLanguage
            stringHashMap["type"] = "customer"
            view.showProgress()

            dependenciesProvider.apisManager.getFAQ(stringHashMap, object : ApiCommonCallback<FaqResponse>() {
                override fun onSuccess(response: FaqResponse) {
                    view.hideProgress()
                    // The progress indicator is hidden before this check, so it goes away even if
                    // no further view call is made.
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        if (response.result.isNotEmpty())
                            view.setFAQ(response.result)
                        else
                            view.noData()
                    } else view.noData()
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                    view.noData()
                }

                // Here only the progress indicator is hidden; no message and no noData call
                // follow, so the screen stays as it was.
                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }
            })
        } else {
            // When offline only a message is shown and noData is not called, so the list and the
            // empty panel keep the layout's initial visibility.
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
