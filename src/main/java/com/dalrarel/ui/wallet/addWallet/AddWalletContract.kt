/*
 * The view and the presenter talk only through these two interfaces. The view reports the amount,
 * and the presenter answers with an error state or a recharge link.
 */
package com.dalrarel.ui.wallet.addWallet

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils

interface AddWalletContract {

    interface AddWalletView : BaseView<AddWalletPresenter> {
        fun showErrorState(state: ValidationUtils.AddWalletMoney)
        fun onRechargeSuccess(rechargeURL: String)
    }

    interface AddWalletPresenter : BasePresenter {
        fun checkValidation(stAmount: String)
        fun rechargeWallet(stTxnId: String, stOrderId: String, stAmount: String)
    }
}
