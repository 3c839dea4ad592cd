/*
 * Fetches banners and business categories for the current vendor, language and user location, and
 * passes the outcomes to the screen. Each call first checks connectivity and a known location,
 * then builds a request map, shows that section's shimmer and hands the map to the API manager
 * with a callback. Every callback first checks that the view can still be reached, then hides the
 * shimmer before reporting data, an empty result or an error.
 */
package com.dalrarel.ui.businessCategory

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.BannerModel

class BusinessCategoryPresenter(
    view: BusinessCategoryContract.BusinessCategoryView,
    var dependenciesProvider: DependenciesProvider
):LifecycleAwarePresenter<BusinessCategoryContract.BusinessCategoryView>(view as LifecycleOwner),BusinessCategoryContract.BusinessCategoryPresenter {

    override fun callBanner() {
        // A missing location also falls through to noInternet(), so the screen gets the same
        // signal whether the device is offline or no location is stored.
        if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.getUserLocationInfo!=null){
            val map = HashMap<String,Any?>()
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            // The banner request sends the city under "cityname", while the category request below
            // uses "city" and also omits the order type.
            map["cityname"] = dependenciesProvider.getUserLocationInfo!!.city
            map["state"] = dependenciesProvider.getUserLocationInfo!!.state
            map["latitude"] = dependenciesProvider.getUserLocationInfo!!.latitude
            map["longitude"] = dependenciesProvider.getUserLocationInfo!!.longitude
            map["delivery_type_time_slots"] = AppUtils.ORDER_TYPE

            getView().showShimmerBanner()
            dependenciesProvider.getApisManager().callBanner(
                map,
                object : ApiCommonCallback<BannerModel>()
                {
                    override fun onSuccess(response: BannerModel) {
                        // Each callback returns before touching the view when
                        // isNotSafeToCallViewBack() reports true, so a late response leaves the
                        // shimmer and the screen untouched.
                        if (isNotSafeToCallViewBack()) return

                        getView().hideShimmerBanner()
                        // Only code 200 counts as data, and any other code, such as 404 or 500, is
                        // shown as no banners.
                        if (response.code == 200) {
                            getView().onBannerResponse(response)
                        } else {
                            getView().onNoBannerFound()
                        }

                    }

                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack()) return
                        getView().hideShimmerBanner()
                        getView().showError(model)
                    }

                    // An unauthenticated reply only stops the shimmer, so the banner area gets no
                    // result or error call.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack()) return
                        getView().hideShimmerBanner()
                    }
                }
            )
        }else{
            getView().noInternet() }

    }

    override fun callBusinessCategory() {
       if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.getUserLocationInfo!=null){
           val map = HashMap<String,Any?>()
           map["vendor_id"] = AppUtils.VENDOR_ID
           map["is_langauge"] = AppUtils.stLanguage
           map["city"] = dependenciesProvider.getUserLocationInfo!!.city
           map["state"] = dependenciesProvider.getUserLocationInfo!!.state
           map["latitude"] = dependenciesProvider.getUserLocationInfo!!.latitude
           map["longitude"] = dependenciesProvider.getUserLocationInfo!!.longitude

            getView().showShimmerBusinessCategory()
           dependenciesProvider.getApisManager().callBusinessCategory(
               map,
               object : ApiCommonCallback<BusinessCategoryModel>() {
                   override fun onSuccess(response: BusinessCategoryModel) {
                       if (isNotSafeToCallViewBack()) return

                       getView().hideShimmerBusinessCategory()
                       if (response.code == 200) {
                           getView().onBusinessCategoryResponse(response)
                       }else{
                           getView().onNoBusinessCategoryFound()
                       }

                   }

                   // Unlike the banner error path, a failed category call also reports an empty
                   // result before showing the error.
                   override fun onError(model: NetworkingError) {
                       if (isNotSafeToCallViewBack()) return
                       getView().hideShimmerBusinessCategory()
                       getView().onNoBusinessCategoryFound()
                       getView().showError(model)
                   }

                   // An unauthenticated reply is treated as an empty category result, and no error
                   // is shown.
                   override fun onUnauthenticated() {
                       if (isNotSafeToCallViewBack()) return
                       getView().hideShimmerBusinessCategory()
                       getView().onNoBusinessCategoryFound()
                   }
               })
       }else{
           getView().noInternet()
       }
    }
}
