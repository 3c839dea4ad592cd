/*
 * Both presenter methods take the same six strings in the same order, five form fields then a
 * token, so one set of values serves both. Results come back either as a RegisterState for
 * showErrorState or as openDashboard.
 */
package com.dalrarel.ui.register

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils.RegisterState

/**
 * Contract between the screen and its presenter.
 */
interface RegisterContract {

    interface RegisterView : BaseView<RegisterPresenter> {
        fun showErrorState(state: RegisterState)
        fun openDashboard()
    }

    interface RegisterPresenter : BasePresenter {
        fun checkValidation(stFirstName: String, stLastName: String, stEmail: String, stPassword: String, stConfirmPassword: String, token: String)
        fun callRegister(stFirstName: String, stLastName: String, stEmail: String, stPassword: String, stConfirmPassword: String, token: String)
    }

}
