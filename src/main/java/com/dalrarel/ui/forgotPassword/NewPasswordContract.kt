/*
 * Declares the calls of the new-password screen. The presenter checks or submits the new and
 * repeated password together with the mobile number. The view gets a ChangePasswordState error or
 * passwordChangeSuccess.
 */
package com.dalrarel.ui.forgotPassword

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils

/**
 * Contract between the screen and its presenter.
 */
interface NewPasswordContract {

    interface NewPasswordView : BaseView<NewPasswordPresenter> {
        fun showValidationError(state: ValidationUtils.ChangePasswordState)
        fun passwordChangeSuccess()
    }

    interface NewPasswordPresenter : BasePresenter {
        fun checkPassword(newPassword: String, repeatPassword: String, mobileNumber: String)
        fun callChangePassword(newPassword: String, repeatPassword: String, mobileNumber: String)
    }

}
