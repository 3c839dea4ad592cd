/*
 * Checks the edited profile fields and, when the device is online and stored user details exist,
 * sends them to the profile update API, then reports the result to the view. Validation stops at
 * the first field that fails, so each attempt shows at most one validation error. On code 200 the
 * returned user details are saved under "userData" before the view is told the update is done.
 * Code 401 and the unauthenticated callback both open the session-expired dialog.
 */
package com.dalrarel.ui.editProfile

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.isValidEmail

class EditProfilePresenter(
    view: EditProfileContract.EditProfileView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<EditProfileContract.EditProfileView>(view as LifecycleOwner), EditProfileContract.EditProfilePresenter {

    override fun onProfileUpdate(
        firstName: String,
        lastName: String,
        email: String,
        countryCode: String,
        mobileNO: String
    ) {

        // Checks run in this order: first name, last name, email presence, email format. An empty
        // last name plus a malformed email gives only ENTER_LAST_NAME. Country code and mobile
        // number are not checked and are sent as given.
        when {
            !firstName.checkStringValue() -> view.showValidationError(ValidationUtils.EditProfileState.ENTER_FIRST_NAME)
            !lastName.checkStringValue() -> view.showValidationError(ValidationUtils.EditProfileState.ENTER_LAST_NAME)
            !email.checkStringValue() -> view.showValidationError(ValidationUtils.EditProfileState.ENTER_EMAIL)
            !email.isValidEmail() -> view.showValidationError(ValidationUtils.EditProfileState.ENTER_VALID_EMAIL)

            else -> {
                // Without stored user details the request is not sent and the offline message is shown
                if (dependenciesProvider.getNetworkStatusService.isOnline() && dependenciesProvider.userDetails != null) {
                    val stringHashMap = HashMap<String, String>()
                    stringHashMap["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""
                    stringHashMap["user_email"] = email
                    stringHashMap["user_name"] = firstName
                    stringHashMap["last_name"] = lastName
                    stringHashMap["mobile_number"] = mobileNO
                    stringHashMap["country_code"] = countryCode
                    stringHashMap["vendor_id"] = AppUtils.VENDOR_ID
                    // The map keys are sent exactly as spelled here, so renaming one changes the
                    // request the server receives.
                    stringHashMap["is_langauge"] = AppUtils.stLanguage
                    // Progress starts here, and every callback below hides it.
                    view.showProgress()

                    dependenciesProvider.apisManager.updateProfile(stringHashMap, object : ApiCommonCallback<UserLoginModel>() {
                        override fun onSuccess(response: UserLoginModel) {
                            view.hideProgress()
                            // The progress indicator is hidden before this check, so it is
                            // dismissed even when no further view calls are made.
                            if (isNotSafeToCallViewBack()) return
                            // The server message is shown for every response code, failures
                            // included, before the code is examined.
                            view.showMessage(response.msg)
                            if (response.code == 200) {
                                // The user details are saved before onUpdateProfile so the stored
                                // copy is already current when the view reacts. Codes other than
                                // 200 and 401 only show the message.
                                SharedPref.save("userData", response.user_details.convertObjectToString())
                                view.onUpdateProfile()
                            } else if (response.code == 401) {
                                view.showSessionExpiredDialog()
                            }
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) return
                            view.showError(model)
                        }

                        override fun onUnauthenticated() {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) return
                            view.showSessionExpiredDialog()
                        }
                    })
                } else {
                    view.showMessage(R.string.no_internet_connection)
                }
            }

        }

    }
}
