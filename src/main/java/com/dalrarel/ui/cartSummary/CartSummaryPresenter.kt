/*
 * Backs the cart summary screen. It loads the user's primary address, applies a promo code and
 * turns it into a discount, checks whether the store is open for the chosen slot, checks whether
 * an address is within the store's delivery radius, and loads store timings. Each network method
 * first checks connectivity, then builds a parameter map with the vendor id and language from
 * AppUtils, shows progress and calls apisManager with a callback. Each callback hides progress,
 * then drops the result if the presenter reports the view is not safe to call. Discount, date and
 * time live in the shared OrderCalculation object, not in the presenter.
 */
package com.dalrarel.ui.cartSummary

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantTimingMainModel
import com.dalrarel.ui.restaurantItems.model.StoreStatusModel
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse
import com.dalrarel.utility.checkStringValue

import java.util.ArrayList
import java.util.HashMap

/**
 * The view goes to LifecycleAwarePresenter, which gates the callbacks; dependenciesProvider
 * supplies network status, the logged-in user and the API manager.
 */
class CartSummaryPresenter(
    view: CartSummaryContract.CartSummaryView,
    var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<CartSummaryContract.CartSummaryView>(view), CartSummaryContract.CartSummaryPresenter {

    override fun getPrimaryAddress() {
        // When offline, no request is made and only a no-internet message is shown.
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            // The user must be logged in; a null userDetails throws here before any progress is
            // shown.
            params["user_id"] = dependenciesProvider.userDetails!!.user_id
            view.showProgress()
            dependenciesProvider.apisManager.getPrimaryAddress(
                params,
                object : ApiCommonCallback<AddressResponse>() {
                    override fun onSuccess(response: AddressResponse) {
                        view.hideProgress()
                        // Progress is hidden before this check, so the spinner is cleared even
                        // when the response is then ignored.
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        // Both 401 and any other non-200 code report no address; 401 also opens
                        // the session-expired dialog.
                        when (response.code) {
                            200 -> view.onSuccessResponse(response.result)
                            401 -> {
                                view.noAddressFound()
                                view.showSessionExpiredDialog()
                            }
                            else -> view.noAddressFound()
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        view.showError(model)
                    }

                    // Unlike the promo, store and timing calls, an unauthenticated result here
                    // also shows the session-expired dialog.
                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        view.showSessionExpiredDialog()
                    }

                })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Sends the coupon with the restaurant and the pre-discount subtotal; on success the view
     * receives the coupon model, which is the input calculatePromoCode expects.
     */
    override fun applyPromoCode(promoCode: String, stRestaurantId: String, stSubTotalPrice: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["user_id"] = dependenciesProvider.userDetails!!.user_id
            params["coupon_code"] = promoCode
            params["restaurant_id"] = stRestaurantId
            params["original_price"] = stSubTotalPrice

            // Only ORDER_TYPE "0" counts as pickup; every other value, including an empty one,
            // sends "Delivery".
            if (AppUtils.ORDER_TYPE == "0")
                params["coupon_type"] = "Pickup"
            else
                params["coupon_type"] = "Delivery"

            view.showProgress()
            dependenciesProvider.apisManager.applyPromoCode(
                params,
                object : ApiCommonCallback<PromoCodeResponse>() {
                    override fun onSuccess(response: PromoCodeResponse) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        if (response.code == 200) {
                            view.onPromoCodeSuccess(response.result)
                        } else {
                            // Any non-200 code shows the server's own message as the failure
                            // reason.
                            view.showMessage(response.msg)
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        view.showError(model)
                    }

                    // Only progress is hidden; no session dialog or message is shown for this
                    // case.
                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                    }
                })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Computes the discount from the current item subtotal and writes it into
     * OrderCalculation.discountPrice, which later order totals read; no network call is made.
     */
    override fun calculatePromoCode(promoCodeModel: PromoCodeResponse.PromoCodeModel, isShow: Boolean) {
        val orderData = OrderCalculation.calculateOrderData()

        // Only is_flat_discount == 1 selects the flat branch; any other value is treated as a
        // percentage coupon.
        if (promoCodeModel.is_flat_discount == 1) {
            // Discount cannot be more than item total
            OrderCalculation.discountPrice = (
                if (orderData.itemSubTotal > promoCodeModel.flat_discount) promoCodeModel.flat_discount.toDouble()
                else orderData.itemSubTotal
            )
        } else {
            // Percentage discount, for example a subtotal of 200 at 15 percent gives 30.
            var discountPrice =
                (orderData.itemSubTotal * promoCodeModel.discount_percentage) / 100
            // The maximum caps the percentage result: with a maximum of 25, the 30 above becomes
            // 25, while 20 would stay 20.
            discountPrice = if (discountPrice > promoCodeModel.maximum_discount_amount)
                promoCodeModel.maximum_discount_amount
            else discountPrice

            OrderCalculation.discountPrice = discountPrice
        }

        // isShow is passed through unchanged so the view decides whether to announce the result.
        view.completeCalculatePromoCode(isShow)
    }

    /**
     * Asks whether the store accepts orders for the date and start time already chosen in
     * OrderCalculation; those values must be set before this call.
     */
    override fun getStoreStatus(stRestaurantId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["restaurant_id"] = stRestaurantId
            params["date"] = OrderCalculation.SELECTED_DATE
            params["starttime"] = OrderCalculation.SELECTED_TIME
            // The order type string is sent as the time-slot type, so pickup and delivery slots
            // are checked separately.
            params["delivery_type_time_slots"] = AppUtils.ORDER_TYPE

            view.showProgress()
            dependenciesProvider.apisManager.getStoreStatus(
                params,
                object : ApiCommonCallback<StoreStatusModel>() {
                    override fun onSuccess(response: StoreStatusModel) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        // The store counts as open only when the code is 200 and the status is
                        // exactly "1"; every other status or code reports closed.
                        if (response.code == 200) {
                            if (response.result.status == "1") {
                                view.storeOpen()
                            } else {
                                view.storeClosed()
                            }
                        } else
                            view.storeClosed()
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                    }
                })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Checks whether the given address's coordinates fall within the restaurant's delivery area.
     */
    override fun getStoreRadius(stRestaurantId: String, addressModel: AddressResponse.AddressModel) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["restaurant_id"] = stRestaurantId
            params["latitude"] = addressModel.latitude.checkStringValue("")
            params["longitude"] = addressModel.longitude.checkStringValue("")

            view.showProgress()
            dependenciesProvider.apisManager.getStoreRadius(
                params,
                object : ApiCommonCallback<CommonResponse>() {
                    override fun onSuccess(response: CommonResponse) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        // A 200 code means the address is in range; any other code passes the
                        // server message to the view as the reason.
                        if (response.code == 200) {
                            view.storeRadiusOpen()
                        } else {
                            view.storeRadiusClosed(response.msg)
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                    }

                })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Fetches the delivery and pickup timings of a store
     * @param restaurantModel is RestaurantModel type data which contains store information
     */
    override fun getRestaurantTiming(restaurantModel: RestaurantMainModel.RestaurantModel) {
        // When offline this method, unlike the others, reports a NetworkingError of type
        // NO_INTERNET through showError instead of a string message.
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            view.showProgress()
            val params = HashMap<String, Any>()
            params["restaurant_id"] = restaurantModel.restaurant_id.checkStringValue("")
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            dependenciesProvider.apisManager.getRestaurantTiming(
                params,
                object : ApiCommonCallback<RestaurantTimingMainModel>() {
                    override fun onSuccess(response: RestaurantTimingMainModel) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        if (response.code == 200) {
                            // The timings are written into the caller's restaurantModel object
                            // itself; a null list from the server becomes an empty list, so the
                            // view never receives null timings.
                            restaurantModel.delivered_timming = response.result.delivery_timing ?: ArrayList<RestaurantMainModel.RestaurantModel.DeliveredTimming>()
                            restaurantModel.pickup_timming = response.result.pickup_timing ?: ArrayList<RestaurantMainModel.RestaurantModel.PickupTimming>()
                            view.onRestaurantTimingResponse(restaurantModel)
                        } else {
                            // A failed lookup shows the server message and leaves the model's
                            // existing timings untouched.
                            view.showMessage(response.msg.checkStringValue(""))
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (this@CartSummaryPresenter.isNotSafeToCallViewBack()) return
                    }
                })
        } else
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
    }
}
