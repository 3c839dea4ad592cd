/*
 * Declares the view and presenter roles for the cart summary screen. The presenter loads the
 * primary address, promo codes, store open status, delivery radius and restaurant timing, and
 * reports each result back through the matching view callback.
 */
package com.dalrarel.ui.cartSummary

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse

interface CartSummaryContract {
    interface CartSummaryView : BaseView<CartSummaryPresenter> {
        fun onSuccessResponse(addressModel: AddressResponse.AddressModel?)
        fun onPromoCodeSuccess(promoCodeModel: PromoCodeResponse.PromoCodeModel)
        fun storeOpen()
        fun storeClosed()
        fun storeRadiusOpen()
        fun storeRadiusClosed(msg: String)
        fun noAddressFound()
        fun onRestaurantTimingResponse(restaurantModel: RestaurantMainModel.RestaurantModel)
        fun completeCalculatePromoCode(isFromPresenter: Boolean)
    }

    interface CartSummaryPresenter : BasePresenter {
        fun getPrimaryAddress()
        fun applyPromoCode(promoCode: String, stRestaurantId: String, stSubTotalPrice: String)
        /**
         * The cart item listener passes isShow as false when it recalculates a promo after a
         * quantity change.
         */
        fun calculatePromoCode(promoCodeModel: PromoCodeResponse.PromoCodeModel, isShow: Boolean)
        fun getStoreStatus(stRestaurantId: String)
        fun getStoreRadius(stRestaurantId: String, addressModel: AddressResponse.AddressModel)
        fun getRestaurantTiming(restaurantModel: RestaurantMainModel.RestaurantModel)
    }

}
