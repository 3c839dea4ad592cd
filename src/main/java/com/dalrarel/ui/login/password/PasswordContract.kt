/*
 * Contract between the password screen and its presenter: the presenter gets the mobile number,
 * password, device id and token, and the view either shows a PasswordState error or opens the
 * dashboard.
 */
package com.dalrarel.ui.login.password

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.ValidationUtils.PasswordState

/**
 * Contract between the screen and its presenter.
 */
interface PasswordContract {

    interface PasswordView : BaseView<PasswordPresenter> {
        fun openDashboard()
        fun showErrorState(state: ValidationUtils.PasswordState)
    }

    interface PasswordPresenter : BasePresenter {
        fun checkValidation(stMobileNo: String, stPassword: String, stDeviceId: String, stToken: String)
        fun checkPassword(stMobileNo: String, stPassword: String, stDeviceId: String, stToken: String)
    }

}
