/*
 * Drives the splash screen: it fetches the app settings, checks whether a stored user still
 * exists, picks which sign-in options to show, and performs social login. Settings are reshaped by
 * getContentPages and saved to SharedPref under "settingData". They are also copied into AppUtils
 * globals before the view is told, so later requests such as MenuPresenter's can read them. Each
 * network call is replaced by a no-internet message when offline, and callbacks return early when
 * isNotSafeToCallViewBack is set. A successful social login stores the user details and token in
 * SharedPref.
 */
package com.dalrarel.ui.splash

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString

/**
 * The view must also be a LifecycleOwner, or the cast in the constructor throws.
 */
class SplashPresenter(
    view: SplashContract.SplashView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<SplashContract.SplashView>(view as LifecycleOwner), SplashContract.SplashPresenter {
    override fun callSetting( ) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            dependenciesProvider.apisManager.callCommonSetting(object :
                ApiCommonCallback<SettingModel>() {
                override fun onSuccess(response: SettingModel) {
                    if (isNotSafeToCallViewBack) return
                    // Only code 200 applies the settings. Any other code shows the server's msg
                    // and leaves the stored data and globals unchanged.
                    if (response.code == 200) {
                        // ORDER_TYPE is a global that MenuPresenter.callBanner later sends as
                        // delivery_type_time_slots.
                        if (response.settings.is_pickup_enable) {
                            AppUtils.ORDER_TYPE = "1"
                        } else {
                            AppUtils.ORDER_TYPE = "-1"
                        }
                        // getContentPages changes response.settings in place, so the saved copy
                        // and the object passed to getResponseSetting both carry the extracted
                        // URLs and pages.
                        SharedPref.save("settingData", getContentPages(response.settings).convertObjectToString())
                        val terminology = response.settings.terminology
                        // Only the first terminology entry is read. A null or empty list falls back to the
                        // defaults "Driver", "Restaurant" and an empty country name.
                        AppUtils.stDriverName = checkStringValue(
                            terminology?.getOrNull(0)?.driver_name, "Driver"
                        )
                        AppUtils.stRestaurantName = checkStringValue(
                            terminology?.getOrNull(0)?.restaurant_name, "Restaurant"
                        )
                        AppUtils.stCountryName = checkStringValue(
                            terminology?.getOrNull(0)?.country_name, ""
                        )
                        view.getResponseSetting(response)
                    } else {
                        view.showMessage(response.msg)
                    }
                }

                // An unauthenticated reply is ignored: nothing is shown and no settings are
                // stored.
                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack) return
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack) return
                    view.showError(model)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    // Moves the privacy, terms and help URLs into their own fields and collects the other pages
    private fun getContentPages(settings: SettingModel.Settings): SettingModel.Settings {
        // For example, one page {"terms_url":"t","privacypolicy_url":"p","about":"a"} sorts to
        // terms_url, privacypolicy_url, about. This gives termsUrl "t" and privacyPolicyUrl "p",
        // and pagesData holds only ("about","about","a").
        val pagesData: MutableList<SettingModel.Settings.SettingPagesData> = ArrayList()
        var privacyPolicyUrl = ""
        var termsUrl = ""
        var helpUrl = ""
        // With null or empty pages, all three URLs end up as empty strings and pagesData is an
        // empty list.
        if (!settings.pages.isNullOrEmpty()) {
            for (i in settings.pages!!.indices) {
                val keys = ArrayList<String>()
                keys.addAll(settings.pages!![i].keys)
                // keys in descending order
                keys.sortWith(Comparator { left, right -> right.compareTo(left) })
                for (j in keys.indices) {
                    val key: String = keys[j]
                    val value = settings.pages!![i][key]
                    // Matching ignores case, and if several pages carry the same URL key, the last
                    // page read wins.
                    if (key.equals("privacypolicy_url", true)) {
                        privacyPolicyUrl = settings.pages!![i][key].toString()
                    } else if (key.equals("terms_url", true)) {
                        termsUrl = settings.pages!![i][key].toString()
                    } else if (key.equals("help_url", true)) {
                        helpUrl = settings.pages!![i][key].toString()
                    } else {
                        // Each remaining key is passed as both the first and second constructor
                        // argument, with its raw value as the third.
                        pagesData.add(SettingModel.Settings.SettingPagesData(key, key, value))
                    }
                }
            }
        }
        // These fields are always overwritten, even with empty strings, and the same settings
        // object is returned.
        settings.setting_privacy_policy_url = privacyPolicyUrl
        settings.setting_terms_url = termsUrl
        settings.setting_help_url = helpUrl
        settings.setting_pages_data = pagesData
        return settings
    }

    override fun callCheckUser(stUserId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val hmAuth: HashMap<String, String> = HashMap<String, String>()
            hmAuth["user_id"] = stUserId
            hmAuth["vendor_id"] = AppUtils.VENDOR_ID
            hmAuth["is_langauge"] = AppUtils.getStLanguage()
            dependenciesProvider.apisManager.callCheckUser(hmAuth, object :
                ApiCommonCallback<CommonResponse>() {
                override fun onSuccess(response: CommonResponse) {
                    if (isNotSafeToCallViewBack) return
                    // A non-200 code is handled as the user being gone: the message is shown and
                    // then userDeleted is called.
                    if (response.code == 200) {
                        view.getResponseCheckUser(response)
                    } else {
                        view.showMessage(response.msg)
                        view.userDeleted()
                    }
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack) return
                    view.showMessage(R.string.session_expired_message)
                    view.userDeleted()
                }

                // A network error only reports the error; unlike the other failure paths, it does
                // not call userDeleted.
                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack) return
                    view.showError(model)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Flags are ORed across all entries of app_signin_page, so a method is offered if any entry
     * sets it to "1". For example, entries {phone "1"} and {google "1"} enable phone and Google
     * only.
     */
    override fun checkLoginMethod(model: SettingModel.Settings?) {
        var mobile = false
        var email = false
        var fb = false
        var google = false
        if (model!=null && model.app_signin_page!=null && !model.app_signin_page.isNullOrEmpty()) {
            for (i in model.app_signin_page.indices) {
                if (checkStringValue(model.app_signin_page.get(i).phone) && model.app_signin_page.get(
                        i
                    ).phone =="1"
                ) {
                    mobile=true
                }
                if (checkStringValue(model.app_signin_page.get(i).email) && model.app_signin_page.get(
                        i
                    ).email =="1"
                ) {
                    email=true
                }
                if (checkStringValue(model.app_signin_page.get(i).facebook) && model.app_signin_page.get(
                        i
                    ).facebook =="1"
                ) {
                    fb=true
                }
                if (checkStringValue(model.app_signin_page.get(i).google) && model.app_signin_page.get(
                        i
                    ).google =="1"
                ) {
                    google=true
                }
            }
            view.showLoginMethodOption(mobile, email, fb, google)
        } else {
            // With no settings or an empty sign-in list, it falls back to phone, Facebook and
            // Google, without email.
            view.showLoginMethodOption(true, false, true, true)
        }
    }

    override fun callSocialLogin(
        facebookId: String,
        type: String,
        firstName: String,
        lastName: String,
        email: String,
        token: String,
        uniqueId: String
    ) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val hmAuth: HashMap<String, String> = HashMap<String, String>()
            hmAuth["vendor_id"] = AppUtils.VENDOR_ID
            hmAuth["is_langauge"] = AppUtils.getStLanguage()
            // The type check ignores case. For Google, the received id goes into gplusid and
            // facebookid is sent empty; for any other type it is the reverse.
            if (type.equals("google", true)){
                hmAuth["facebookid"] = ""
                hmAuth["gplusid"] = facebookId
            }else{
                hmAuth["facebookid"] = facebookId
                hmAuth["gplusid"] = ""
            }
            // firstName and lastName are not sent to the server; they are only handed to
            // openLoginForRegister on code 101.
            hmAuth["user_email"] = email
            hmAuth["devicetoken"] = token
            hmAuth["devicetype"] = "A"
            hmAuth["unique_id"] = uniqueId
            view.showProgress()
            dependenciesProvider.apisManager.callSocialLogin(hmAuth, object :
                ApiCommonCallback<UserLoginModel>() {
                override fun onSuccess(response: UserLoginModel) {
                    // Progress is hidden before the isNotSafeToCallViewBack check, so this runs on
                    // every reply.
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                    when (response.code) {
                        // Code 101 opens registration with the social details already collected.
                        101 -> {
                            view.openLoginForRegister(facebookId, type, firstName, lastName, email)
                        }
                        200 -> {
                            // The user details and token are stored before openDashboard, so the
                            // next screen can read them.
                            SharedPref.save("userData", response.user_details.convertObjectToString())
                            SharedPref.save("userToken", response.user_details.token)
                            view.openDashboard()
                        }
                        else -> {
                            view.showMessage(response.msg)
                        }
                    }
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack) return
                    view.showError(model)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

}
