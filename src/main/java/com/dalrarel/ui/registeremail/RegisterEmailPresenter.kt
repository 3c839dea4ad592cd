/*
 * Validates a sign-up form that also requires a mobile number and, when every rule passes, posts
 * the registration and passes the reply to the view. Only the device unique id and app version are
 * fixed at construction. Phone number, country code and country name arrive with each call,
 * together with names, email, passwords and push token. checkValidation forwards all inputs
 * unchanged to callRegister only when no rule fails. The request callback hides progress, then
 * saves the user and opens the dashboard or shows a message, provided the view is still safe to
 * call.
 */
package com.dalrarel.ui.registeremail

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.createPartFromString
import com.dalrarel.utility.isValidEmail
import com.dalrarel.utility.ValidationUtils
import okhttp3.RequestBody
import java.util.HashMap

/**
 * The view must also implement LifecycleOwner; otherwise the cast throws ClassCastException when
 * the presenter is created.
 */
class RegisterEmailPresenter(
        view: RegisterEmailContract.RegisterView,
        var dependenciesProvider: DependenciesProvider,
        private val uniqueId: String, private val version: String
) : LifecycleAwarePresenter<RegisterEmailContract.RegisterView>(view as LifecycleOwner), RegisterEmailContract.RegisterPresenter {

    /**
     * Only the first failing rule is shown. The mobile number is checked right after last name and
     * before email, so a form missing both number and email reports ENTER_MOBILE_NO.
     */
    override fun checkValidation(stFirstName: String, stLastName: String, stEmail: String,
                                 stNumber: String, stCountryCode: String, stCountryName: String,
                                 stPassword: String, stConfirmPassword: String, token: String) {
        when {
            !checkStringValue(stFirstName) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_FIRST_NAME)
            }
            !checkStringValue(stLastName) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_LAST_NAME)
            }
            // The number is only checked for presence here. Neither country code nor country name
            // is validated.
            !checkStringValue(stNumber) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_MOBILE_NO)
            }
            !checkStringValue(stEmail) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_EMAIL)
            }
            // Runs only for a non-empty email, so emptiness and bad format give different states.
            !isValidEmail(stEmail) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_VALID_EMAIL)
            }
            !checkStringValue(stPassword) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_PASSWORD)
            }
            // For example, a 5-character password such as "pass1" stops here with PASSWORD_MUST_6.
            // A 6-character one moves on to the confirm checks.
            stPassword.length < 6 -> {
                view.showErrorState(ValidationUtils.RegisterState.PASSWORD_MUST_6)
            }
            !checkStringValue(stConfirmPassword) -> {
                view.showErrorState(ValidationUtils.RegisterState.ENTER_CONFIRM_PASSWORD)
            }
            stConfirmPassword.length < 6 -> {
                view.showErrorState(ValidationUtils.RegisterState.PASSWORD_CONFIRM_MUST_6)
            }
            // Compared exactly, so "Secret1" and "secret1" differ and give
            // CONFIRM_PASSWORD_NOT_MATCH.
            stPassword != stConfirmPassword -> {
                view.showErrorState(ValidationUtils.RegisterState.CONFIRM_PASSWORD_NOT_MATCH)
            }
            else -> {
                callRegister(stFirstName, stLastName, stEmail, stNumber, stCountryCode, stCountryName,
                        stPassword, stConfirmPassword, token)
            }
        }
    }


    override fun callRegister(stFirstName: String, stLastName: String, stEmail: String,
                              stNumber: String, stCountryCode: String, stCountryName: String,
                              stPassword: String, stConfirmPassword: String, token: String) {
        // Without a connection, the request is skipped and only the no-internet message is shown.
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            // The caller-supplied phone and country fields go into the same keys that the
            // constructor-held values fill in the other register flow. The map ends with eighteen
            // distinct parts.
            val map = HashMap<String, RequestBody>()
            map["vendor_id"] = AppUtils.VENDOR_ID.createPartFromString() //Vendor id - Static value
            map["is_langauge"] = AppUtils.stLanguage.createPartFromString()
            map["user_email"] = stEmail.createPartFromString()
            map["mobile_number"] = stNumber.createPartFromString()
            map["country_code"] = stCountryCode.createPartFromString()
            map["user_name"] = stFirstName.createPartFromString()
            map["last_name"] = stLastName.createPartFromString()
            map["password"] = stPassword.createPartFromString()
            map["device_model"] = Build.MODEL.createPartFromString()
            map["devicetype"] = "A".createPartFromString()
            map["time_zone"] = AppUtils.getTimeZone().createPartFromString()
            map["os"] = Build.VERSION.RELEASE.createPartFromString()
            map["unique_id"] = uniqueId.createPartFromString()
            map["facebookid"] = AppUtils.FACEBOOK_ID.createPartFromString()
            map["gplusid"] = AppUtils.GOOGLE_ID.createPartFromString()
            map["devicetoken"] = token.createPartFromString()
            map["app_version"] = version.createPartFromString()
            map["country"] = stCountryName.createPartFromString()

            // Progress starts just before the request, and each of the three callback paths below
            // hides it.
            view.showProgress()
            dependenciesProvider.apisManager.callUserRegister(map, object : ApiCommonCallback<UserLoginModel>() {
                override fun onSuccess(response: UserLoginModel) {
                    view.hideProgress()
                    // After hiding progress, the callback returns early when the lifecycle check
                    // finds the view unsafe to call.
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    //handle Response
                    if (response.code == 200) {
                        // Success requires code 200 exactly. User details are stored as a string
                        // and the token separately, and both are saved before the dashboard opens.
                        SharedPref.save("userData", response.user_details.convertObjectToString())
                        SharedPref.save("userToken", response.user_details.token)
                        view.openDashboard()
                    } else {
                        // For any non-200 code, the server's msg is shown and nothing is saved.
                        view.showMessage(response.msg)
                    }
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                    // Transport or parsing failures reach the view as the NetworkingError model
                    // unchanged.
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) {
                        return
                    }
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }

    }
}
