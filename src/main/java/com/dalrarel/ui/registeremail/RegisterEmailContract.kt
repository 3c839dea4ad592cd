/*
 * Same flow as the plain register contract, with a phone number, country code and country name
 * added, for nine strings in all. Every parameter is a String, so swapped arguments still compile;
 * callers must keep the exact order shown in checkValidation and callRegister.
 */
package com.dalrarel.ui.registeremail

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils

/**
 * Contract between the screen and its presenter.
 */
interface RegisterEmailContract {

    interface RegisterView : BaseView<RegisterPresenter> {
        fun showErrorState(state: ValidationUtils.RegisterState)
        fun openDashboard()
    }

    interface RegisterPresenter : BasePresenter {
        fun checkValidation(stFirstName: String, stLastName: String, stEmail: String, stNumber: String, stCountryCode: String, stCountryName: String, stPassword: String, stConfirmPassword: String, token: String)
        fun callRegister(stFirstName: String, stLastName: String, stEmail: String, stNumber: String, stCountryCode: String, stCountryName: String, stPassword: String, stConfirmPassword: String, token: String)
    }

}
