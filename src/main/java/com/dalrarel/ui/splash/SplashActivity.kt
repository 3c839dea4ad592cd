/*
 * Launch screen that decides whether the user goes straight to the dashboard or chooses a sign-in
 * method. onCreate reads the FromProfile flag, creates the presenter and social manager, and wires
 * the buttons. Each onResume calls init, which after a short delay asks the presenter to check the
 * stored user and then load settings, or loads settings directly. getResponseSetting stops the app
 * when the system is unavailable, or asks for an update when the app is outdated, before
 * goToAppFlow runs. Social sign-in fetches a Firebase token for the presenter, and
 * openLoginForRegister stores profile fields in AppUtils statics, which onDestroy clears.
 */
package com.dalrarel.ui.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.databinding.ActivitySplashBinding
import com.dalrarel.firebase.NotificationUtils
import com.dalrarel.manager.SocialManager
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.ui.login.LoginActivity
import com.dalrarel.ui.login.loginwithemail.LoginWithEmailActivity
import com.dalrarel.ui.registeremail.RegisterEmailActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.visible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import org.apache.commons.text.StringEscapeUtils

class SplashActivity : BaseActivity(), SplashContract.SplashView {

    lateinit var presenter: SplashContract.SplashPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var mBinding: ActivitySplashBinding
    private lateinit var socialManager: SocialManager
    /**
     * True when a profile screen opened this screen. In that case the stored-login shortcuts are
     * skipped, and results from the login screens are passed back to the caller.
     */
    private var isFromProfile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        // The extra is read only when present, so the flag stays false for a normal launch.
        if (intent.hasExtra("FromProfile")) {
            isFromProfile = intent.getBooleanExtra("FromProfile", false)
        }

        NotificationUtils(this).clearAllNotification()
        instantiateDependencies()
        setClickEvent()
        AppUtils.printHashKey(this)

    }

    /**
     * init runs on every resume, so the user check and settings request repeat each time the user
     * comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = SplashPresenter(this, dependenciesProvider)

        socialManager = SocialManager(this, object : SocialManager.OnSocialListener {
            override fun onSocialLoginSuccess(
                facebookId: String,
                type: String,
                firstName: String,
                lastName: String,
                email: String
            ) {
                // The social identity is sent to the presenter only once a Firebase instance token
                // is available; a failed token task drops the login silently.
                FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            return@OnCompleteListener
                        }
                        val token = task.result?.getToken()!!
                        presenter.callSocialLogin(
                            facebookId, type, firstName, lastName, email,
                            token, AppUtils.getDeviceId(this@SplashActivity)
                        )
                    })
            }
        })
    }

    private fun init() {
        if (isFromProfile) {
            // Opening from the profile reuses the settings already held by the provider, so there
            // is no delay and no network round trip.
            goToAppFlow(
                dependenciesProvider.settingModel
            )
        } else {
            // Splash delay depends on the build flavour
            val time: Long =
                if ("zippy" == "ayooh") {
                    2500
                } else {
                    1000
                }

            Handler().postDelayed({
                // With saved user data, the server first confirms the account still exists;
                // getResponseCheckUser or userDeleted then continues to the settings call.
                if (SharedPref.get("userData", "").checkStringValue()) {
                    val loginUserData = "userData"
                        .convertStringToObject(UserLoginModel.UserDetails::class.java)
                    presenter.callCheckUser(loginUserData.user_id)
                } else {
                    presenter.callSetting()
                }
            }, time)
        }
    }

    override fun getResponseCheckUser(model: CommonResponse?) {
        presenter.callSetting()
    }

    override fun userDeleted() {
        // The deleted account's saved data is wiped before settings load, so goToAppFlow then
        // finds no user and shows the sign-in options.
        SharedPref.clearAll()
        presenter.callSetting()
    }

    override fun getResponseSetting(model: SettingModel) {

        // The comparison ignores case; a value of "0" shows a dialog that cannot be cancelled and
        // whose OK button closes every activity in the task.
        if (model.settings.is_system_available.equals("0", true)) {
            showDialog(
                this,
                model.settings.not_available_reason.checkStringValue("System Not available"),
                null,
                "OK",
                { dialog, which ->
                    finishAffinity()
                }, null, null, null, false
            )
        } else {
            // The server currency is HTML-unescaped, so an entity such as "&#36;" becomes "$". The
            // app's string resources supply the currency and country code when the server sends
            // empty values.
            AppUtils.stCurrency = (
                StringEscapeUtils.unescapeHtml3(model.settings.currency).checkStringValue(
                    resources
                        .getString(R.string.currency)
                )
            )

            AppUtils.stCountryCode = (
                model.settings.country_code.checkStringValue(
                    resources
                        .getString(R.string.countryCode)
                )
            )
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val version: Int
                version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 28 and later the long version code is cut to an Int, which keeps only
                    // its lower 32 bits.
                    packageInfo.longVersionCode.toInt()
                } else {
                    packageInfo.versionCode
                }

                // An empty server version gives 0, so any installed build continues. For example,
                // an installed version of 12 against "15" shows the update alert. A non-numeric
                // value throws, and the catch below continues into the app flow.
                val latestVersion = if (model.settings.android_customer_version.checkStringValue())
                    model.settings.android_customer_version.checkStringValue("1").toInt() else 0

                if (version < latestVersion) {
                    showOpenLatestVersionAlert()
                } else {
                    goToAppFlow(model.settings)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while reading the package or comparing versions lets the user into
                // the app rather than blocking them.
                goToAppFlow(model.settings)
            }
        }
    }

    private fun goToAppFlow(model: SettingModel.Settings? = null) {


        when {

            // A saved user or an earlier skip goes straight to the dashboard, but only on a normal
            // launch; from the profile the sign-in options are always shown.
            SharedPref.get("userData", "").checkStringValue()
                    && !isFromProfile -> AppUtils.openDashboard(this)

            SharedPref.get("user_skip", false) && !isFromProfile ->
                AppUtils.openDashboard(this)

            else -> {
                mBinding.linearLetsStart.visible()
                if ("zippy" == "traiilo") {
                    mBinding.tvSplashPhoneFacebook.gone()
                }
                // The presenter reports back through showLoginMethodOption, which decides which
                // buttons are visible.
                presenter.checkLoginMethod(model)

                // Both branches show the skip button; only the profile case also marks the skip
                // status as "login".
                if (isFromProfile) {
                    AppUtils.USER_SKIP_STATUS = "login"
                    mBinding.tvSplashPhoneSkip.visible()
                } else {
                    mBinding.tvSplashPhoneSkip.visible()
                }
            }
        }
    }

    override fun showLoginMethodOption(
        loginPhone: Boolean,
        loginEmail: Boolean,
        loginFacebook: Boolean,
        loginGoogle: Boolean
    ) {
        // When every flag is false, no button visibility changes.
        if (loginPhone || loginEmail || loginFacebook || loginGoogle) {
            mBinding.linearLetsStart.visible()
            if (loginPhone) {
                mBinding.tvSplashPhoneNumber.visible()
            } else {
                mBinding.tvSplashPhoneNumber.gone()
            }
            if (loginEmail) {
                mBinding.tvSplashEmail.visible()
            } else {
                mBinding.tvSplashEmail.gone()
            }
            if (loginFacebook) {
                mBinding.tvSplashPhoneFacebook.visible()
            } else {
                mBinding.tvSplashPhoneFacebook.gone()
            }
            if (loginGoogle) {
                mBinding.tvSplashPhoneGoogle.visible()
            } else {
                mBinding.tvSplashPhoneGoogle.gone()
            }
        }
    }

    private fun showOpenLatestVersionAlert() {
        val message: String = resources.getString(R.string.Update_version_message)
        showDialog(
            this, message, resources.getString(R.string.New_Version_available),
            resources.getString(R.string.Update_Now),
            { dialog, which ->
                val url =
                    "https://play.google.com/store/apps/details?id=" + packageName + "&hl=it"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finishAffinity()
            }
        )
    }

    private fun setClickEvent() {
        mBinding.tvSplashPhoneNumber.setSafeOnClickListener {
            if (isFromProfile) {
                // Request code 109 makes onActivityResult pass a successful login back to the
                // profile caller. A negative code, as in the else branch, means no result is
                // delivered here.
                startActivityForResult(
                    Intent(this, LoginActivity::class.java),
                    109
                )
            } else {
                startActivityForResult(Intent(this, LoginActivity::class.java), -1)
            }
        }

        if ("zippy" == "savarifood") {
            mBinding.tvSplashPhoneFacebook.gone()
        } else {
            mBinding.tvSplashPhoneFacebook.visible()
        }

        mBinding.tvSplashPhoneFacebook.setSafeOnClickListener {
            if ("zippy" != "essnap" || "zippy" != "ats") {
                socialManager.signInFacebook()
            }
        }

        mBinding.tvSplashPhoneGoogle.setSafeOnClickListener {
            socialManager.signInGoogle()
        }

        // Outside the profile flow, skipping is saved under "user_skip", so later launches go
        // straight to the dashboard in goToAppFlow.
        mBinding.tvSplashPhoneSkip.setSafeOnClickListener {
            if (!isFromProfile) {
                SharedPref.save("user_skip", true)
                AppUtils.openDashboard(this)
            } else {
                onBackPressed()
            }
        }

        mBinding.tvSplashEmail.setSafeOnClickListener {
            if (isFromProfile) {
                startActivityForResult(
                    Intent(this, LoginWithEmailActivity::class.java),
                    109
                )
            } else {
                startActivityForResult(Intent(this, LoginWithEmailActivity::class.java), -1)
            }
        }
    }

    override fun openDashboard() {
        AppUtils.openDashboard(this)
    }

    override fun openLoginForRegister(
        facebookId: String,
        type: String,
        firstName: String,
        lastName: String,
        email: String
    ) {
        // These statics carry the social profile to the registration screen, and onDestroy clears
        // them again.
        AppUtils.FIRST_NAME = firstName
        AppUtils.LAST_NAME = lastName
        AppUtils.EMAIL = email

        // The type is compared ignoring case; for Google the id arrives in the facebookId
        // parameter and is stored as the Google id, with the other id emptied.
        if (type.equals("google", true)) {
            AppUtils.FACEBOOK_ID = ""
            AppUtils.GOOGLE_ID = facebookId
        } else {
            AppUtils.FACEBOOK_ID = facebookId
            AppUtils.GOOGLE_ID = ""
        }

        openLogin()
    }

    private fun openLogin() {
        if (isFromProfile) {
            startActivityForResult(
                Intent(
                    this,
                    RegisterEmailActivity::class.java
                ), 109
            )
        } else {
            startActivityForResult(Intent(this, RegisterEmailActivity::class.java), -1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The social manager sees every result first, so Facebook and Google sign-in results reach
        // it even when the request code is neither 109 nor 112.
        socialManager.onActivityResult(requestCode, resultCode, data)
        // A successful result for either code is passed on with RESULT_OK, and this screen closes
        // so the caller can refresh.
        if (requestCode == 109 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the shared statics stops a stale social profile or skip status from reaching a
        // later registration flow.
        AppUtils.FIRST_NAME = ""
        AppUtils.LAST_NAME = ""
        AppUtils.EMAIL = ""
        AppUtils.FACEBOOK_ID = ""
        AppUtils.GOOGLE_ID = ""
        AppUtils.USER_SKIP_STATUS = ""
    }
}
