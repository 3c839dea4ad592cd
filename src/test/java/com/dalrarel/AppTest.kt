package com.dalrarel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.PREF_USER_LOCATION
import com.dalrarel.pref.PREF_USER_TOKEN
import com.dalrarel.pref.SharedPref
import com.dalrarel.stubserver.BackendServer
import com.dalrarel.ui.splash.SplashActivity
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Base of the app's tests: a fresh backend state per test, and helpers to run the main looper
 * until the answers of the (real, local) backend have arrived.
 */
@RunWith(AppTestRunner::class)
@Config(sdk = [35])
abstract class AppTest {
    val server: BackendServer get() = BackendServer.shared()
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun resetState() {
        server.reset()
        // SharedPref keeps the preferences of the first test's application: a fresh install per test
        SharedPref::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
            .set(null, app.getSharedPreferences(com.dalrarel.pref.SHARED_PREFS_NAME, android.content.Context.MODE_PRIVATE))
        com.dalrarel.base.BaseActivity.dialogShowing = false
        // a new process's LocalBroadcastManager: receivers of screens of earlier tests are gone
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance")
            .apply { isAccessible = true }.set(null, null)
        OrderCalculation.clearCartData()
        AppUtils.ORDER_TYPE = "-1"
        AppUtils.USER_SKIP_STATUS = ""
        AppUtils.SCHEDULE_ORDER = ""
        AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO = ""
        AppUtils.FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO = ""
        AppUtils.CHANGE_NUMBER_MOBILE_NO = ""
        // the app's first language is Spanish; the tests read its English texts, as a user who chose English
        SharedPref.save(com.dalrarel.pref.USER_LANGUAGE, "en")
        // a device has an id (Robolectric's has none): AppUtils.getDeviceId, sent with logout and push tokens
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        // the device has been up for a while: the app's double-tap guard ignores taps in its first second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Runs the main looper, letting time pass, until the condition holds or the time is up. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** Lets the main looper and the backend run for a while (answers that may or may not come). */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** A user's tap: after the app's one-second double-tap guard, then its immediate effects run. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    fun returnResult(parent: Activity, started: Intent, child: Activity) {
        waitUntil { child.isFinishing }
        shadowOf(parent).receiveResult(started, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns the device: Android rebuilds the activity and its fragments from their saved state; the sheet holding sheetView no longer shows. */
    fun rotate(activity: Activity, sheetView: Int) {
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(sheetView) != null })
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The next activity the given one started (waiting for it), as the intent it was started with. */
    fun nextStarted(activity: Activity, timeoutMs: Long = 10_000): Intent {
        var next: Intent? = null
        waitUntil(timeoutMs) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the activity an intent names, as Android would. */
    fun <T : Activity> follow(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return launch(cls, intent)
    }

    /** The app's start: the launcher activity, run until it has loaded the settings. */
    fun startApp(): SplashActivity {
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity::class.java))
        waitUntil { SharedPref[com.dalrarel.pref.PREF_SETTING_MODEL, ""].isNotEmpty() }
        return splash
    }

    /** A stored session of a seed user, as a login leaves it (user, token). */
    fun signIn(login: String = "600111222") {
        val user = server.state().userByLogin(login)
        val userId = user.get("user_id").asString
        val details = Gson().fromJson(user, com.dalrarel.responseModel.UserLoginModel.UserDetails::class.java)
        details.token = server.state().newToken(userId)
        SharedPref.save(PREF_USER, Gson().toJson(details))
        SharedPref.save(PREF_USER_TOKEN, details.token)
    }

    /** A chosen browsing location (Madrid centre by default), as the location screen stores it. */
    fun setLocation(latitude: String = "40.4168", longitude: String = "-3.7038", city: String = "Madrid") {
        SharedPref.save(PREF_USER_LOCATION, Gson().toJson(UserLocationInfo("Puerta del Sol", city, "Madrid", latitude, longitude)))
    }

    /** Every text shown in the view tree. */
    fun texts(root: View): List<String> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown row of a list that holds the text (waiting for it). */
    fun rowWith(list: androidx.recyclerview.widget.RecyclerView, text: String): View {
        var row: View? = null
        waitUntil { row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }; row != null }
        return row!!
    }
}
