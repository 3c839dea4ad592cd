/*
 * Defines the wallet history presenter's requests for history and user details, and the view
 * callbacks for a history, an empty history and a user-details answer.
 */
package com.dalrarel.ui.wallet

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface WalletHistoryContract {

    interface WalletHistoryView : BaseView<WalletHistoryPresenter> {
        fun userDetailsApiResponse()
        fun successResponse(responseModel: WalletHistoryResponse)
        fun noHistoryFound()
    }

    interface WalletHistoryPresenter : BasePresenter {
        fun getWalletHistory()
        fun getUserDetail()
    }

}
