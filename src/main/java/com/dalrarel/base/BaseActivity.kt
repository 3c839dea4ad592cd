/*
 * Gives the app's activities shared behaviour. Before the activity is created it applies the saved
 * language, then makes the status bar transparent and sets up an IO-dispatched coroutine scope
 * tied to the activity's lifetime. On each resume it copies terminology, currency, country code
 * and language from DependenciesProvider's settings into AppUtils fields. It also offers helpers
 * for a progress dialog, snackbar messages, fragment replacement and a two-tap exit. A
 * session-expired dialog logs the user out through the API and reopens the splash screen. job and
 * progress are created in onCreate, so these helpers depend on it having run.
 */
package com.dalrarel.base

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.customs.CustomProgressDialog
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.snackbar

import com.google.firebase.iid.FirebaseInstanceId

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.apache.commons.text.StringEscapeUtils

abstract class BaseActivity : LocalizationActivity(), CoroutineScope {
    private lateinit var job: Job

    private var progress: CustomProgressDialog? = null

    /**
     * Coroutines launched in this scope run on the IO dispatcher as children of job, so cancelling
     * job in onDestroy stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved language is applied before super.onCreate, with "es" as the fallback when
        // nothing is stored.
        setLanguage(SharedPref.get("user_language", "es"))
        super.onCreate(savedInstanceState)
        // On first launch nothing is stored, so "es" is persisted and later reads agree with the
        // default used above.
        if (SharedPref.get("user_language", "") == "") {
            SharedPref.save("user_language", "es")
        }
        AppUtils.stLanguage = SharedPref.get("user_language", "es")
        // statusBarColor only takes effect when system bar backgrounds are drawn and translucent
        // status is cleared, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        // job is lateinit, so it must exist here before any coroutine is launched or onDestroy
        // cancels it.
        job = Job()
        progress = CustomProgressDialog(this@BaseActivity)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the AppUtils values follow whatever settingModel currently
        // holds.
        setDataFromPref()
    }

    /**
     * Does nothing when settingModel is null, and the AppUtils values keep their previous
     * contents. Otherwise the first terminology entry supplies the driver, restaurant and country
     * names. A null or empty list gives "Driver", "Restaurant" and "" instead. Each value goes
     * through checkStringValue with the same fallback.
     */
    private fun setDataFromPref() {
        val dependenciesProvider = DependenciesProvider.getInstance()
        if (dependenciesProvider.settingModel != null) {
            when {
                !dependenciesProvider.settingModel!!.terminology.isNullOrEmpty() -> {
                    AppUtils.stDriverName = checkStringValue(dependenciesProvider.settingModel?.terminology?.get(0)?.driver_name, "Driver")
                }
                else -> {
                    AppUtils.stDriverName = "Driver"
                }
            }
            when {
                !dependenciesProvider.settingModel!!.terminology.isNullOrEmpty() -> {
                    AppUtils.stRestaurantName = checkStringValue(dependenciesProvider.settingModel!!.terminology?.get(0)?.restaurant_name, "Restaurant")
                }
                else -> {
                    AppUtils.stRestaurantName = "Restaurant"
                }
            }
            when {
                !dependenciesProvider.settingModel!!.terminology.isNullOrEmpty() -> {
                    AppUtils.stCountryName = checkStringValue(dependenciesProvider.settingModel?.terminology?.get(0)?.country_name, "")
                }
                else -> AppUtils.stCountryName = ""
            }
            // The currency is HTML-unescaped before the check, so for example "&pound;" becomes
            // "£". String resources supply the fallbacks for currency and country code.
            AppUtils.stCurrency = checkStringValue(StringEscapeUtils.unescapeHtml3(dependenciesProvider.settingModel!!.currency), this@BaseActivity.resources.getString(R.string.currency))

            AppUtils.stCountryCode = checkStringValue(dependenciesProvider.settingModel!!.country_code, this@BaseActivity.resources.getString(R.string.countryCode))
            // A stored user_language still wins. primary_language, or "es" when that is absent, is
            // only the default passed to the lookup.
            AppUtils.stLanguage = SharedPref.get("user_language", checkStringValue(dependenciesProvider.settingModel!!.primary_language, "es"))
        }
    }

    /**
     * Nothing is shown while the activity is finishing or before onCreate has created the dialog.
     */
    fun showProgress() {
        if (!isFinishing && progress != null)
            progress?.show()
    }

    /**
     * Dismisses only a dialog that is currently showing, and never while the activity is
     * finishing.
     */
    fun hideProgress() {
        if (!isFinishing && progress != null)
            if (progress?.isShowing!!)
                progress?.dismiss()
    }

    /**
     * Accepts either literal text or a string resource id. Any other type leaves msg empty, and an
     * empty snackbar is shown.
     */
    fun showMessage(message: Any) {
        var msg: String = ""
        when (message) {
            is String -> {
                msg = message
            }
            is Int -> {
                msg = this@BaseActivity.resources.getString(message)
            }
        }
        snackbar(findViewById(android.R.id.content), msg)
    }

    /**
     * A non-blank error message is shown as it is. Otherwise the error type picks a generic
     * string, and any type not listed here shows nothing.
     */
    fun showError(error: NetworkingError) {
        if (error.message.isNullOrBlank()) {
            when (error.errorType) {
                NetworkingError.ErrorType.FAILED_REQUEST, NetworkingError.ErrorType.UNEXPECTED_RESPONSE_CODE -> {
                    snackbar(findViewById(android.R.id.content), R.string.something_went_wrong)
                }
                NetworkingError.ErrorType.NO_INTERNET -> {
                    snackbar(findViewById(android.R.id.content), R.string.no_internet_connection)
                }
            }
        } else {
            snackbar(findViewById(android.R.id.content), error.message)
        }
    }

    fun changeStatusBarColor() {
    }

    /**
     * True during the two seconds after a first back press in doubleTapToExit.
     */
    private var backCheck = false


    /**
     * Only the dialog's OK button starts the logout. When the device is online and a user is
     * stored, it fetches the Firebase instance token and sends it to the logout API with the user
     * and device ids. On code 200 it clears the session, saves user_skip as true, refreshes the
     * layout and opens SplashActivity with FromProfile set. Offline, or with no stored user, it
     * only shows the no-internet message.
     */
    fun showSessionExpiredDialog() {
        val dependenciesProvider: DependenciesProvider = DependenciesProvider.getInstance()
        showDialog(this@BaseActivity, getString(R.string.session_expired_message), "", getString(R.string.dialog_ok), object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface?, i: Int) {
                when {
                    dependenciesProvider.getNetworkStatusService.isOnline() && dependenciesProvider.userDetails != null -> {
                        // A failed token request ends silently, with no progress shown and no
                        // logout sent.
                        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                return@addOnCompleteListener
                            }
                            val token = task.result?.token!!

                            val map = HashMap<String, String>()
                            map["user_id"] = checkStringValue(dependenciesProvider.userDetails?.user_id, "")
                            map["devicetype"] = "A"
                            map["devicetoken"] = checkStringValue(token, "")
                            map["unique_id"] = checkStringValue(AppUtils.getDeviceId(this@BaseActivity), "")
                            map["vendor_id"] = AppUtils.VENDOR_ID  //vendorId
                            map["is_langauge"] = AppUtils.stLanguage
                            // Every callback below hides the progress shown here, whether the call
                            // succeeds, fails or is unauthenticated.
                            showProgress()
                            dependenciesProvider.apisManager.logout(map, object : ApiCommonCallback<CommonResponse>() {
                                override fun onSuccess(model: CommonResponse) {
                                    hideProgress()
                                    if (model.code == 200) {
                                        SharedPref.clearForSessionExpired()
                                        SharedPref.save("user_skip", true)
                                        dependenciesProvider.refreshLayout()
                                        this@BaseActivity.startActivityForResult(Intent(this@BaseActivity, SplashActivity::class.java).apply { this.putExtra("FromProfile", true) }, 108)
                                    } else
                                        showMessage(model.msg)
                                }

                                override fun onError(model: NetworkingError) {
                                    hideProgress()
                                    showError(model)
                                }

                                override fun onUnauthenticated() {
                                    hideProgress()
                                }
                            })
                        }
                    }
                    else -> showMessage(R.string.no_internet_connection)
                }
            }
        })
    }

    /**
     * The transaction goes on the back stack, so pressing back brings the replaced fragment back.
     */
    fun replaceFragment(containerViewId: Int, fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .replace(containerViewId, fragment)
                .addToBackStack(null)
                .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling job stops any coroutine still running in this activity's scope.
        job.cancel()
    }

    /**
     * A second call within 2000 ms finishes this activity and those below it in the task that
     * share its affinity. Otherwise the flag is set, and a Handler on the calling thread's looper
     * clears it after two seconds.
     */
    fun doubleTapToExit() {
        if (backCheck) {
            finishAffinity()
        } else {
            backCheck = true
            showMessage(this@BaseActivity.resources.getString(R.string.double_tap_exit))
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    backCheck = false
                }
            }, 2000)
        }
    }

    companion object {
        var dialogShowing: Boolean = false
    }
}
