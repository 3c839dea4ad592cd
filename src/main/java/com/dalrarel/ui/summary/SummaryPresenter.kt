/*
 * Runs the order summary screen's network checks and its promo discount math. Each request method
 * first checks that the device is online and builds a string map that starts with vendor and
 * language. It then shows progress and hands the map to the API manager. Each callback hides
 * progress and stops if the view can no longer be called back; otherwise it sends the reply to one
 * view method. calculatePromoCode makes no request: it writes discountPrice into the shared
 * OrderCalculation state before telling the view. getStoreRadius needs an AddressModel like the
 * one onSuccessResponse receives, and calculatePromoCode takes the model that onPromoCodeSuccess
 * receives.
 */
package com.dalrarel.ui.summary

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.restaurantItems.model.StoreStatusModel
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so a view that is not one throws
 * ClassCastException when the presenter is built.
 */
class SummaryPresenter(view: SummaryContract.SummaryView, var dependenciesProvider: DependenciesProvider) :
        LifecycleAwarePresenter<SummaryContract.SummaryView>(view as LifecycleOwner),
    SummaryContract.SummaryPresenter {

    /**
     * User details must be present, because the !! on getUserDetails throws on null before any
     * request is sent.
     */
    override fun getPrimaryAddress() {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val mapValues: HashMap<String, String> = HashMap()
            mapValues["vendor_id"] = AppUtils.VENDOR_ID
            mapValues["is_langauge"] = AppUtils.stLanguage
            mapValues["user_id"] = dependenciesProvider.getUserDetails()!!.user_id
            view.showProgress()
            dependenciesProvider.apisManager.getPrimaryAddress(mapValues, object :
                ApiCommonCallback<AddressResponse>() {
                override fun onSuccess(response: AddressResponse) {
                    view.hideProgress()
                    // In every callback here, hideProgress runs before this check, so progress is
                    // cleared even when the later view calls are skipped.
                    if (isNotSafeToCallViewBack()) return
                    // Any code other than 200 is treated as no address, whatever its message. A
                    // 200 reply may still carry a null result, which onSuccessResponse accepts.
                    if (response.code == 200) {
                        view.onSuccessResponse(response.result)
                    } else {
                        view.noAddressFound()
                    }
                }

                // An unauthenticated reply only clears progress, and the view gets no other call.
                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }
            })
        } else {
            // When offline, no request is made and no progress is shown.
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * The subtotal is sent as text exactly as given, so the caller decides its format.
     */
    override fun applyPromoCode(promoCode: String, stRestaurantId: String, stSubTotalPrice: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val mapValues: HashMap<String, String> = HashMap()
            mapValues["vendor_id"] = AppUtils.VENDOR_ID
            mapValues["is_langauge"] = AppUtils.stLanguage
            mapValues["user_id"] = dependenciesProvider.getUserDetails()!!.user_id
            mapValues["coupon_code"] = promoCode
            mapValues["restaurant_id"] = stRestaurantId
            mapValues["original_price"] = stSubTotalPrice
            // ORDER_TYPE "0" is sent as Pickup, and every other value is sent as Delivery.
            if (AppUtils.ORDER_TYPE == "0") {
                mapValues["coupon_type"] = "Pickup"
            } else {
                mapValues["coupon_type"] = "Delivery"
            }

            view.showProgress()
            dependenciesProvider.apisManager.applyPromoCode(mapValues, object :
                ApiCommonCallback<PromoCodeResponse>() {
                override fun onSuccess(response: PromoCodeResponse) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        view.onPromoCodeSuccess(response.result)
                    } else {
                        // On a reply other than 200, the server's msg is shown and
                        // onPromoCodeSuccess is not called, so no discount gets calculated.
                        view.showMessage(response.msg)
                    }
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * calculateOrderData is read first only for itemSubTotal. The result lives in the static
     * OrderCalculation.discountPrice and replaces any earlier discount.
     */
    override fun calculatePromoCode(promoCodeModel: PromoCodeResponse.PromoCodeModel) {
        val orderCalculation = OrderCalculation.calculateOrderData()
        // When is_flat_discount is 1, the flat amount is used. Any other value means a percentage
        // of the item subtotal, capped at maximum_discount_amount.
        when (promoCodeModel.is_flat_discount) {
            1 -> {
                // The flat amount is neither capped nor checked against the subtotal.
                OrderCalculation.discountPrice = promoCodeModel.flat_discount.toDouble()
            }
            else -> {
                // For example, a subtotal of 250 at 10 percent gives 25. With a cap of 20 the
                // discount becomes 20, and with a cap of 30 it stays 25.
                var discount = (orderCalculation.itemSubTotal * promoCodeModel.discount_percentage / 100)
                discount = if (discount > promoCodeModel.maximum_discount_amount) {
                    promoCodeModel.maximum_discount_amount
                } else {
                    discount
                }
                OrderCalculation.discountPrice = discount
            }
        }
        // The flag marks that the presenter made the calculation.
        view.completeCalculatePromoCode(true)
    }

    /**
     * The date and start time come from OrderCalculation.SELECTED_DATE and SELECTED_TIME, so the
     * slot has to be chosen before this call. Unlike the address and promo requests, no user id is
     * sent.
     */
    override fun getStoreStatus(stRestaurantId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val mapValues: HashMap<String, String> = HashMap()
            mapValues["vendor_id"] = AppUtils.VENDOR_ID
            mapValues["is_langauge"] = AppUtils.stLanguage
            mapValues["restaurant_id"] = stRestaurantId
            mapValues["date"] = OrderCalculation.SELECTED_DATE
            mapValues["starttime"] = OrderCalculation.SELECTED_TIME
            mapValues["delivery_type_time_slots"] = AppUtils.ORDER_TYPE

            view.showProgress()
            dependenciesProvider.apisManager.getStoreStatus(mapValues, object : ApiCommonCallback<StoreStatusModel>() {
                override fun onSuccess(response: StoreStatusModel) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    // The store counts as open only when the code is 200 and the status is "1".
                    // Any other code or status goes to storeClosed rather than to showError.
                    if (response.code == 200) {
                        if (response.result.status == "1") {
                            view.storeOpen()
                        } else {
                            view.storeClosed()
                        }
                    } else {
                        view.storeClosed()
                    }
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Sends the restaurant id with the address's latitude and longitude, and sends no user id.
     */
    override fun getStoreRadius(stRestaurantId: String, addressModel: AddressResponse.AddressModel) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val mapValues: HashMap<String, String> = HashMap()
            mapValues["vendor_id"] = AppUtils.VENDOR_ID
            mapValues["is_langauge"] = AppUtils.stLanguage
            mapValues["restaurant_id"] = stRestaurantId
            mapValues["latitude"] = checkStringValue(addressModel.latitude, "")
            mapValues["longitude"] = checkStringValue(addressModel.longitude, "")

            view.showProgress()
            dependenciesProvider.apisManager.getStoreRadius(mapValues, object : ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    // Code 200 calls storeRadiusOpen. Any other code hands the server's msg to
                    // storeRadiusClosed.
                    if (response.code == 200) {
                        view.storeRadiusOpen()
                    } else {
                        view.storeRadiusClosed(response.msg)
                    }
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }

                // Transport and server failures are passed whole to showError, the same as in the
                // other requests.
                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
