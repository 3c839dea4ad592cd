/*
 * Defines how the order summary screen and its presenter talk. The presenter takes requests for
 * the primary address, promo code checks, store status and the delivery radius. It answers each
 * one by calling back into the view, such as storeOpen or storeClosed, and none of its methods
 * return a value.
 */
package com.dalrarel.ui.summary

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse

interface SummaryContract {
    interface SummaryView : BaseView<SummaryPresenter> {
        fun onSuccessResponse(addressModel: AddressResponse.AddressModel?)
        fun noAddressFound()
        fun onPromoCodeSuccess(promoCodeModel: PromoCodeResponse.PromoCodeModel)
        /**
         * The shown presenter always passes true here, and only after it has stored the new
         * discount.
         */
        fun completeCalculatePromoCode(isFromPresenter: Boolean)
        fun storeOpen()
        fun storeRadiusOpen()
        fun storeRadiusClosed(msg: String)
        fun storeClosed()
    }

    interface SummaryPresenter : BasePresenter {
        fun getPrimaryAddress()

        fun applyPromoCode(promoCode: String, stRestaurantId: String, stSubTotalPrice: String)

        fun calculatePromoCode(promoCodeModel: PromoCodeResponse.PromoCodeModel)

        fun getStoreStatus(stRestaurantId: String)

        fun getStoreRadius(stRestaurantId: String, addressModel: AddressResponse.AddressModel)
    }
}
