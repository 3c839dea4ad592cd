/*
 * Checks the two new-password entries and, when they pass, posts the change to the forgot-password
 * API. checkPassword runs its checks in a fixed order and reports only the first failure to the
 * view; it calls callChangePassword only when every check passes. That method needs a network
 * connection, sends the new password with the mobile number, language and vendor id, and routes
 * the callback back to the view. Each callback first hides the progress shown before the request,
 * then stops if isNotSafeToCallViewBack says the view should not be touched.
 */
package com.dalrarel.ui.forgotPassword

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue

/**
 * Class: NewPasswordPresenter
 */
class NewPasswordPresenter(
    view: NewPasswordContract.NewPasswordView,
    val provider: DependenciesProvider
) : LifecycleAwarePresenter<NewPasswordContract.NewPasswordView>(view as LifecycleOwner), NewPasswordContract.NewPasswordPresenter {

    /**
     * Description: Check valid all input fields of New Password
     * @param newPassword: Newly Password
     * @param repeatPassword: Repeated password to match
     * @param mobileNumber: Mobile number
     * @return NA
     */
    override fun checkPassword(newPassword: String, repeatPassword: String, mobileNumber: String) {
        // Example: a new password of "abc" fails at the length check with PASSWORD_NEW_MUST_6;
        // "abcdef" and "abcdeg" pass both length checks and stop at CONFIRM_PASSWORD_NOT_MATCH.
        if (!checkStringValue(newPassword)) {
            getView().showValidationError(ValidationUtils.ChangePasswordState.ENTER_NEW_PASSWORD)
        } else if (newPassword.length < 6) {
            getView().showValidationError(ValidationUtils.ChangePasswordState.PASSWORD_NEW_MUST_6)
        } else if (!checkStringValue(repeatPassword)) {
            getView().showValidationError(ValidationUtils.ChangePasswordState.ENTER_REPEAT_NEW_PASSWORD)
        } else if (repeatPassword.length < 6) {
            getView().showValidationError(ValidationUtils.ChangePasswordState.PASSWORD_REPEAT_NEW_MUST_6)
        } else if (!(newPassword == repeatPassword)) {
            getView().showValidationError(ValidationUtils.ChangePasswordState.CONFIRM_PASSWORD_NOT_MATCH)
        } else {
            callChangePassword(newPassword, repeatPassword, mobileNumber)
        }
    }

    /**
     * Description: Method is call change password api
     * @param newPassword: Newly Password
     * @param repeatPassword: Repeated password
     * @param mobileNumber: Mobile number
     * @return NA
     */
    override fun callChangePassword(newPassword: String, repeatPassword: String, mobileNumber: String) {
        // When offline, no request is made, and the else branch gives the view a NO_INTERNET error
        // instead.
        if (provider.getNetworkStatusService.isOnline()) {
            val map = HashMap<String, String>()
            // repeatPassword is not put in the request; checkPassword has already matched it
            // against newPassword.
            map["password"] = newPassword
            map["mobile_number"] = mobileNumber
            map["is_langauge"] = AppUtils.getStLanguage()
            map["vendor_id"] = AppUtils.VENDOR_ID
            getView().showProgress()
            provider.getApisManager().forgotPassword(map, object : ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    // The server message is shown for any code, so failures reported with a
                    // non-200 code still reach the user, but only code 200 finishes the screen.
                    val msg = checkStringValue(response.msg, "")
                    getView().showMessage(msg)

                    if (response.code == 200) {
                        getView().passwordChangeSuccess()
                    }
                }

                override fun onError(model: NetworkingError) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    getView().showError(model)
                }

                // An unauthenticated reply only ends the progress indicator; nothing is shown to
                // the user here.
                override fun onUnauthenticated() {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                }
            })
        } else {
            getView().showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
