/*
 * Validates the change-password input and, when it passes, sends the request through the apis
 * manager, routing each outcome back to the ChangePasswordView. checkValidation tests the fields
 * in a fixed order and stops at the first failure, so only one message appears at a time. Only
 * input that passes every test reaches callChangePassword. Each network callback hides the
 * progress indicator first, then skips further view calls when isNotSafeToCallViewBack returns
 * true.
 */
package com.dalrarel.ui.changePassword

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue

class ChangePasswordPresenter(view: ChangePasswordContract.ChangePasswordView, var dependenciesProvider: DependenciesProvider) : LifecycleAwarePresenter<ChangePasswordContract.ChangePasswordView>(view), ChangePasswordContract.ChangePasswordPresenter {

    override fun checkValidation(stPassword: String, stNewPassword: String, stRepeatNewPassword: String) {
        // Order decides which message wins: current password, then presence and length of the new
        // password, then the repeat field, then equality. For example, new "abc12" (5 characters)
        // with an empty repeat reports PASSWORD_NEW_MUST_6, not the missing repeat.
        when {
            !stPassword.checkStringValue() -> {
                view.showValidationError(ValidationUtils.ChangePasswordState.ENTER_PASSWORD)
                return
            }
            !stNewPassword.checkStringValue() -> {
                view.showValidationError(ValidationUtils.ChangePasswordState.ENTER_NEW_PASSWORD)
                return
            }
            // Only the new password has a minimum length here. The repeat field is held to the
            // same rule through the equality check below, so "abcdef" against "abcdeg" reports
            // CONFIRM_PASSWORD_NOT_MATCH.
            stNewPassword.length < 6 -> {
                view.showValidationError(ValidationUtils.ChangePasswordState.PASSWORD_NEW_MUST_6)
                return
            }
            !stRepeatNewPassword.checkStringValue() -> {
                view.showValidationError(ValidationUtils.ChangePasswordState.ENTER_REPEAT_NEW_PASSWORD)
                return
            }
            stNewPassword != stRepeatNewPassword -> {
                view.showValidationError(ValidationUtils.ChangePasswordState.CONFIRM_PASSWORD_NOT_MATCH)
                return
            }
            else -> {
                callChangePassword(stPassword, stNewPassword, stRepeatNewPassword)
            }
        }
    }

    override fun callChangePassword(stPassword: String, stNewPassword: String, stRepeatNewPassword: String) {
        // An offline state and missing userDetails both fall through to the no-internet message in
        // the else branch.
        if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userDetails != null) {
            // The request carries only the current and new passwords; the repeat value is used for
            // matching only and is not sent.
            val requestMap: HashMap<String, Any> = HashMap()
            requestMap["vendor_id"] = AppUtils.VENDOR_ID
            requestMap["is_langauge"] = AppUtils.getStLanguage()
            requestMap["password_current"] = stPassword
            requestMap["password"] = stNewPassword
            requestMap["user_id"] = dependenciesProvider.userDetails!!.user_id

            // Progress is shown before the call. Each callback hides it before the safety check,
            // so the indicator is cleared even when the view gets no further calls.
            view.showProgress()
            dependenciesProvider.apisManager.changePassword(
                    requestMap,
                    object : ApiCommonCallback<CommonResponse>() {
                        override fun onSuccess(response: CommonResponse) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) {
                                return
                            }

                            view.showMessage(response.msg)
                            // The code in the response body picks the outcome: 200 closes the
                            // screen through onPasswordChanged, 401 opens the session-expired
                            // dialog, and any other code leaves the screen open.
                            when (response.code) {

                                200 -> {
                                    view.onPasswordChanged(response)
                                }
                                401 -> {
                                    view.showSessionExpiredDialog()
                                }
                                else -> {
                                    view.showMessage(response.msg)
                                }
                            }
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) {
                                return
                            }
                            view.showError(model)
                        }

                        override fun onUnauthenticated() {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) {
                                return
                            }
                            view.showSessionExpiredDialog()
                        }
                    }
            )
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
