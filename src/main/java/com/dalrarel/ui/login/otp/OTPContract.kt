package com.dalrarel.ui.login.otp

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface OTPContract {

    /**
     * The screen and presenter exchange nothing beyond the base contracts.
     */
    interface OTPView : BaseView<OTPPresenter> {
    }

    interface OTPPresenter : BasePresenter {
    }

}
