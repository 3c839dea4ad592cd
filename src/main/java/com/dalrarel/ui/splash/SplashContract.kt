/*
 * Pairs the splash screen's view with its presenter. The presenter requests settings, checks the
 * user and performs social login. The view takes back the settings, the user status, which sign-in
 * options to show, and the next screen to open.
 */
package com.dalrarel.ui.splash

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.responseModel.SettingModel

interface SplashContract {
    interface SplashView : BaseView<SplashPresenter?> {
        fun getResponseSetting(model: SettingModel)
        fun getResponseCheckUser(model: CommonResponse?)
        fun showLoginMethodOption(loginPhone: Boolean, loginEmail: Boolean, loginFacebook: Boolean, loginGoogle: Boolean)
        fun openLoginForRegister(facebookId : String,type : String ,firstName : String,lastName : String,email : String)
        fun userDeleted()
        fun openDashboard()
    }

    interface SplashPresenter : BasePresenter {
        fun callSetting( )
        fun callCheckUser(stUserId: String)
        fun checkLoginMethod(model: SettingModel.Settings?)
        fun callSocialLogin(facebookId : String,type : String ,firstName : String,lastName : String,email : String,token : String,uniqueId : String)
    }
}
