/*
 * Requests a restaurant's store categories and routes the outcome to the view. The view shows a
 * shimmer before the call. Every callback branch hides it again, then either delivers the
 * response, reports no categories, or shows the error. Each callback returns early while
 * isNotSafeToCallViewBack holds, leaving the view untouched.
 */
package com.dalrarel.ui.storeMainCategory

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback

class StoreMainCategoryPresenter(
    view: StoreMainCategoryContract.StoreMainCategoryView,
    var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<StoreMainCategoryContract.StoreMainCategoryView>(view as LifecycleOwner),
    StoreMainCategoryContract.StoreMainCategoryPresenter {

    override fun callGetStoreCategory(stRestaurantId: String) {
        // Missing location info also ends in noInternet, even when the device is online.
        if (dependenciesProvider.getNetworkStatusService.isOnline() && dependenciesProvider.getUserLocationInfo != null) {
            val mapObject: MutableMap<String?, String?> = HashMap()
            mapObject["vendor_id"] = AppUtils.VENDOR_ID
            mapObject["is_langauge"] = AppUtils.stLanguage
            mapObject["restaurant_id"] = stRestaurantId

            view.showShimmerStoreCategory()

            dependenciesProvider.getApisManager.getStoreMainCategory(mapObject, object :
                ApiCommonCallback<StoreMainCategoryResponse>() {
                override fun onSuccess(response: StoreMainCategoryResponse) {
                    if (isNotSafeToCallViewBack) return
                    view.hideShimmerStoreCategory()
                    // Any code other than 200, such as 404 or a null code, counts as no categories
                    // even if result has entries.
                    if (response.code == null || response.code != 200) {
                        (view.onNoStoreCategoryFound())
                    } else {
                        view.onStoreCategoryResponse(response)
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack) return
                    view.hideShimmerStoreCategory()
                    view.showError(model)
                }

                // An unauthenticated reply is shown like an empty result, with no error.
                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack) return
                    view.hideShimmerStoreCategory()
                    view.onNoStoreCategoryFound()

                }
            })

        } else {
            view.noInternet()
        }
    }
}
