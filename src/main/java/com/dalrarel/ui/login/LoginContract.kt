/*
 * Contract between the login screen and its presenter: the presenter checks the entered number or
 * e-mail, and the view gets either a validation error or the name of the next page.
 */
package com.dalrarel.ui.login

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils

/**
 * Contract between the screen and its presenter.
 */
interface LoginContract {

    interface LoginView : BaseView<LoginPresenter> {
        fun showErrorState(state: ValidationUtils.LoginState)
        /**
         * LoginActivity treats "password" specially and sends any other value to OTP or sign-up.
         */
        fun openNextPage(page: String)
    }

    interface LoginPresenter : BasePresenter {
        fun checkValidation(stMobileNo: String, isLoginWithPhone: Boolean)
        fun checkMobileNo(stMobileNo: String)
    }

}
