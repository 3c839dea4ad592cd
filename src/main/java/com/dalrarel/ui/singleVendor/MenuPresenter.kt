/*
 * Loads the single-vendor screen's banners and menu categories and reports them to a MenuView.
 * Each request needs the device to be online and a user location to be known; otherwise the view
 * only gets noInternet. A request builds a string parameter map, shows the matching shimmer, and
 * hands an ApiCommonCallback to apisManager. Each callback returns early when
 * isNotSafeToCallViewBack is set, then hides the shimmer and routes the result by response code.
 */
package com.dalrarel.ui.singleVendor

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryResponse
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base presenter, so it must be a lifecycle owner, or
 * the constructor throws ClassCastException.
 */
class MenuPresenter(
    view: MenuContract.MenuView,
    var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<MenuContract.MenuView>(view as LifecycleOwner),
    MenuContract.MenuPresenter {

    override fun callBanner() {
        // The location is null-checked once here, and the !! reads below depend on this guard.
        if (dependenciesProvider.getNetworkStatusService.isOnline() && dependenciesProvider.getUserLocationInfo() != null) {
            val hmGetValue: HashMap<String, String> = HashMap<String, String>()
            hmGetValue["vendor_id"] = AppUtils.VENDOR_ID
            hmGetValue["is_langauge"] = AppUtils.getStLanguage()
            hmGetValue["cityname"] =
                dependenciesProvider.getUserLocationInfo()!!.city
            hmGetValue["state"] =
                dependenciesProvider.getUserLocationInfo()!!.state
            hmGetValue["latitude"] =
                dependenciesProvider.getUserLocationInfo()!!.latitude
            hmGetValue["longitude"] =
                dependenciesProvider.getUserLocationInfo()!!.longitude
            // Sends the shared AppUtils.ORDER_TYPE, which SplashPresenter.callSetting sets from
            // the pickup setting.
            hmGetValue["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            view.showShimmerBanner()
            dependenciesProvider.apisManager.getBannersSingleVendor(
                hmGetValue,
                object :
                    ApiCommonCallback<BannerSingleVendorModel>() {
                    override fun onSuccess(response: BannerSingleVendorModel) {
                        // Stops before any view call when isNotSafeToCallViewBack is true, so a
                        // late reply leaves the view untouched.
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerBanner()
                        // Only code 200 passes banners to the view, and any other code leads to
                        // onNoBannerFound.
                        if (response.code == 200) {
                            view.onBannerResponse(response)
                        } else {
                            view.onNoBannerFound()
                        }
                    }

                    // An unauthenticated reply only clears the shimmer, with no message and no
                    // fallback call.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerBanner()
                    }

                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerBanner()
                        view.showError(model)
                    }
                })
        } else {
            view.noInternet()
        }
    }

    override fun getRestaurantsMenu() {
        if (dependenciesProvider.getNetworkStatusService.isOnline() && dependenciesProvider.getUserLocationInfo() != null) {
            val hmGetValue: HashMap<String, String> = HashMap<String, String>()
            hmGetValue["vendor_id"] = AppUtils.VENDOR_ID
            hmGetValue["is_langauge"] = AppUtils.getStLanguage()
            // restaurant_id falls back to "0" through checkStringValue, but getSettingModel() is
            // read with !!, so it must be non-null here.
            hmGetValue["restaurant_id"] = checkStringValue(
                dependenciesProvider.getSettingModel()!!.restaurant_id,
                "0"
            )
            view.showShimmerMenu()
            dependenciesProvider.apisManager.getStoreMainCategory(
                hmGetValue,
                object :
                    ApiCommonCallback<StoreMainCategoryResponse>() {
                    override fun onSuccess(response: StoreMainCategoryResponse) {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerMenu()
                        val iCode = response.code
                        // A missing code counts as a failure, like any code other than 200. For
                        // example, 500 and null both lead to onMenuFound, while 200 passes the
                        // response on.
                        if (iCode == null || iCode != 200) {
                            view.onMenuFound()
                        } else {
                            view.onMenuResponse(response)
                        }
                    }

                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerMenu()
                        view.onMenuFound()
                    }

                    // On error the view gets showError and then onMenuFound, after the shimmer is
                    // hidden.
                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) return
                        view.hideShimmerMenu()
                        view.showError(model)
                        view.onMenuFound()
                    }
                })
        } else {
            view.noInternet()
        }
    }

}
