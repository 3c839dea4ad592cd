/*
 * Checks the password locally, then, if the device is online, sends the credentials to the
 * check-password API. On a 200 response it stores the returned user details and token in
 * SharedPref and then asks the view to open the dashboard. Each callback hides progress first and
 * returns early if the view may no longer be called.
 */
package com.dalrarel.ui.login.password

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.ValidationUtils.PasswordState
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString

/**
 * The view must also be a LifecycleOwner, because the cast that hands it to the base class fails
 * otherwise.
 */
class PasswordPresenter(view: PasswordContract.PasswordView, var dependenciesProvider: DependenciesProvider)
    : LifecycleAwarePresenter<PasswordContract.PasswordView>(view as LifecycleOwner), PasswordContract.PasswordPresenter {
    override fun checkValidation(stMobileNo: String, stPassword: String, stDeviceId: String, stToken: String) {
        // The checks run in order. A 5-character password passes this check and is stopped by the
        // length check, while 6 or more characters reach checkPassword.
        if (!checkStringValue(stPassword)) {
            view.showErrorState(PasswordState.ENTER_PASSWORD)
        } else if (stPassword.length < 6) {
            view.showErrorState(PasswordState.PASSWORD_MUST_6)
        } else {
            checkPassword(stMobileNo, stPassword, stDeviceId, stToken)
        }
    }

    override fun checkPassword(stMobileNo: String, stPassword: String, stDeviceId: String, stToken: String) {
        // When offline, no request is made and a NO_INTERNET error is shown instead.
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val hashMap = HashMap<String, String>()
            // The identifier goes under "email" whether the user logged in by phone or by email.
            hashMap["email"] = stMobileNo
            hashMap["password"] = stPassword
            hashMap["devicetoken"] = stToken
            hashMap["devicetype"] = "A"
            hashMap["unique_id"] = stDeviceId
            hashMap["vendor_id"] = AppUtils.VENDOR_ID
            hashMap["is_langauge"] = AppUtils.stLanguage

            // Progress stays visible until one of the three callbacks hides it.
            view.showProgress()
            dependenciesProvider.apisManager.callCheckPassword(hashMap,
                    object : ApiCommonCallback<UserLoginModel>() {
                        override fun onSuccess(response: UserLoginModel) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) return
                            // Only code 200 counts as success; any other code shows the server's
                            // msg.
                            if (response.code == 200) {
                                // User data and token are saved before openDashboard, so the next
                                // screen can read them.
                                SharedPref.save("userData", convertObjectToString(response.user_details))
                                SharedPref.save("userToken", response.user_details.token)
                                view.openDashboard()
                            } else
                                view.showMessage(response.msg)
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) return
                            view.showError(model)
                        }

                        override fun onUnauthenticated() {
                            view.hideProgress()
                            // An unauthenticated reply only clears progress and shows no message.
                            if (isNotSafeToCallViewBack()) return
                        }
                    })
        } else view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
    }
}
