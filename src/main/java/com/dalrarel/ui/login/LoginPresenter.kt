/*
 * Checks a login identifier (a phone number or an email) and, when online, asks the API whether
 * that user exists, then tells the view to open the password or OTP page. checkValidation runs
 * first and calls checkMobileNo only when the input passes. checkMobileNo shows progress before
 * the request, and each callback hides it before checking isNotSafeToCallViewBack, so the spinner
 * is cleared even when later view calls are skipped.
 */
package com.dalrarel.ui.login

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.isValidEmail

class LoginPresenter : LifecycleAwarePresenter<LoginContract.LoginView>,
    LoginContract.LoginPresenter {

    var dependenciesProvider: DependenciesProvider

    /**
     * The view is cast to LifecycleOwner for the base class, so a view that is not one throws
     * ClassCastException here.
     */
    constructor(view: LoginContract.LoginView, dependenciesProvider: DependenciesProvider) : super(
        view as LifecycleOwner
    ) {
        this.dependenciesProvider = dependenciesProvider
    }

    override fun checkValidation(stMobileNo: String, isLoginWithPhone: Boolean) {
        // Branches run in order: empty input first, then the email format check, which applies
        // only when isLoginWithPhone is false; phone numbers get no format check.
        when {
            !checkStringValue(stMobileNo) -> {
                view.showErrorState(if (isLoginWithPhone) ValidationUtils.LoginState.ENTER_MOBILE_NO else ValidationUtils.LoginState.ENTER_EMAIL_ADDRESS)
            }

            !isLoginWithPhone && !isValidEmail(stMobileNo) -> {
                view.showErrorState(ValidationUtils.LoginState.ENTER_VALID_EMAIL_ADDRESS)
            }

            else -> {
                checkMobileNo(stMobileNo = stMobileNo)
            }
        }
    }

    override fun checkMobileNo(stMobileNo: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val objRequest =
                hashMapOf(
                    "is_langauge" to AppUtils.stLanguage,
                    "mobile_number" to stMobileNo,
                    "user_role" to "1",
                    "vendor_id" to AppUtils.VENDOR_ID,
                )

            view.showProgress()
            dependenciesProvider.apisManager.callCheckUserExistOrNot(
                param = objRequest,
                object : ApiCommonCallback<CommonResponse>() {
                    override fun onSuccess(response: CommonResponse) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return

                        // Code 200 opens "password"; any other code, such as 404, opens "otp".
                        if (response.code == 200) {
                            view.openNextPage("password")
                        } else {
                            view.openNextPage("otp")
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        view.showError(model)
                    }

                    // Only clears progress; the view gets no message.
                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                    }
                }
            )
        } else {
            // When offline, no request is made and no progress is shown.
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
