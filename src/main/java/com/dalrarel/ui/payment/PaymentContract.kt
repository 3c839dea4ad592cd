/*
 * Contract between the payment screen and its presenter. The presenter loads the user, the payment
 * options and the store state, then places the order with the chosen option, notes, transaction id
 * and the contact-less and wallet flags. The view toggles the COD, online and wallet choices,
 * reacts to a closed store or a passed radius check, and receives the placed order's id,
 * transaction id and optional web-pay URL.
 */
package com.dalrarel.ui.payment

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface PaymentContract {

    interface PaymentView : BaseView<PaymentPresenter> {
        fun showHideCOD(isShow : Boolean)
        fun showHideOnline(isShow : Boolean)
        fun showHideWallet(isShow : Boolean)
        fun selectOneButton()
        fun storeClosed()
        fun storeRadiusSuccess()
        /**
         * webpayurl is nullable, so an implementation must handle an order that has no web-payment
         * page.
         */
        fun placeOrderSuccess(orderId : String, stTxId :String, webpayurl: String?)
        fun showMsg(stMsg: String)
        fun onOrderStatusSuccess()
    }

    interface PaymentPresenter : BasePresenter {
        fun getUserDetail()
        fun checkPaymentOptions()
        fun getStoreStatus()
        fun checkStoreMenu()
        fun placeOrder(stAppVersion: String, stNotes: String, paymentType: PaymentActivity.PaymentOption?, paymentTransactionId: String, isContactLessDelivery: Boolean, isWalletSelect: Boolean)
    }

}
