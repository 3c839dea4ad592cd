/*
 * Drives the app's sign-in screens end to end: each test opens the launcher, taps through its
 * activities by view id, and checks which activity starts next, what the backend now holds and
 * which user is saved in shared preferences. The helpers chain the screens: next() asserts and
 * opens the started activity, enterSentCode() completes the SMS step, and signInWith() returns a
 * social sign-in result to the launcher. Firebase sign-in and the social profile fields in
 * AppUtils are static, so the @After method clears them after every test to keep one test's
 * account out of the next.
 */
package com.dalrarel.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.SharedPref
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.ui.cartSummary.CartSummaryActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.forgotPassword.NewPasswordActivity
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.login.LoginActivity
import com.dalrarel.ui.login.loginwithemail.LoginWithEmailActivity
import com.dalrarel.ui.login.otp.OTPActivity
import com.dalrarel.ui.login.password.PasswordActivity
import com.dalrarel.ui.register.RegisterActivity
import com.dalrarel.ui.registeremail.RegisterEmailActivity
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.splash.SplashActivity
import com.firebase.ui.auth.SignInStandInActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The ways in (mobile number, SMS code, e-mail, Google/Facebook, guest) and the password reset. */
class LoginJobsTest : AppTest() {

    /**
     * Runs after each test whether it passed or failed; without it a signed-in Firebase user or a
     * leftover Google or Facebook id would carry into the next test.
     */
    @After
    fun clearSocialSignIn() {
        FirebaseAuth.getInstance().signOut()
        AppUtils.FIRST_NAME = ""
        AppUtils.LAST_NAME = ""
        AppUtils.EMAIL = ""
        AppUtils.FACEBOOK_ID = ""
        AppUtils.GOOGLE_ID = ""
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * performClick() runs the click listener at once, so the started activity can be read straight
     * after.
     */
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Fails if a different activity was started, or with a null-pointer exception if the intent
     * names no component; otherwise it returns the opened activity typed as cls, so screens can be
     * chained.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = nextStarted(from)
        assertEquals(cls.name, intent.component!!.className)
        return follow(intent)
    }

    /**
     * Unlike next(), this gives null when nothing was started, which lets a test assert that a
     * screen did not move on.
     */
    private fun startedNow(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /**
     * The login options of the launcher, shown once its own settings answer has arrived (past the
     * one-second guard of the app's click listeners).
     */
    private fun loginOptions(intent: Intent? = null): SplashActivity {
        // With an intent, the launcher is opened as another screen asked for it, as the store does
        // in guestLogsInLaterAndReturnsToTheStore.
        val splash = if (intent == null) startApp() else launch(SplashActivity::class.java, intent)
        waitUntil { splash.findViewById<View>(R.id.linearLetsStart).visibility == View.VISIBLE }
        return splash
    }

    /**
     * Gson returns null for the empty default, so this is null until a login has saved a user;
     * callers use !! to fail there.
     */
    private fun storedUser(): UserLoginModel.UserDetails? =
        Gson().fromJson(SharedPref[PREF_USER, ""], UserLoginModel.UserDetails::class.java)

    /** Types the code the phone-auth stand-in "sent" to this number, and verifies it. */
    private fun enterSentCode(otp: OTPActivity, number: String) {
        // Typing the code only makes sense once the button shows the verify label.
        waitUntil { otp.findViewById<TextView>(R.id.textContinue).text == otp.getString(R.string.verify) }
        // The sent code is keyed by the number with its country code, for example "+34600999888"
        // for a typed "600999888".
        otp.type(R.id.pinView, PhoneAuthProvider.getLastSentCode(number)!!)
        otp.tap(R.id.textContinue)
    }

    /** Log in with mobile number + password. */
    @Test
    fun mobileNumberAndPasswordLogIn() {
        val splash = loginOptions()
        splash.tap(R.id.tvSplashPhoneNumber)
        val login = next(splash, LoginActivity::class.java)
        login.type(R.id.edLoginMobileNo, "600111222")
        login.tap(R.id.textContinue)
        val password = next(login, PasswordActivity::class.java)
        password.type(R.id.edPassword, "secret123")
        password.tap(R.id.textContinue)

        assertEquals(DashboardActivity::class.java.name, nextStarted(password).component!!.className)
        assertEquals("1", storedUser()!!.user_id)
        // The default is true, so this passes only if the login wrote user_skip as false.
        assertFalse(SharedPref["user_skip", true])
    }

    /** Sign up with a mobile number verified by SMS code. */
    @Test
    fun newMobileNumberSignsUpAfterTheSmsCode() {
        val splash = loginOptions()
        splash.tap(R.id.tvSplashPhoneNumber)
        val login = next(splash, LoginActivity::class.java)
        login.type(R.id.edLoginMobileNo, "600999888")
        login.tap(R.id.textContinue)
        val otp = next(login, OTPActivity::class.java)
        // The typed number has no prefix; the code is looked up with "+34", which the new account
        // is later asserted to carry.
        enterSentCode(otp, "+34600999888")
        val register = next(otp, RegisterActivity::class.java)
        register.type(R.id.edRegisterFirstName, "Dora")
        register.type(R.id.edRegisterLastName, "Vidal")
        register.type(R.id.edRegisterEmail, "dora@example.com")
        register.type(R.id.edRegisterPassword, "dora1234")
        register.type(R.id.edRegisterConfirmPassword, "dora1234")
        register.tap(R.id.tvRegister)

        assertEquals(DashboardActivity::class.java.name, nextStarted(register).component!!.className)
        // The account is found by the number as typed; its country code is kept apart as "+34",
        // and its id must match the one saved on the device.
        val user = server.state().userByLogin("600999888")
        assertEquals("+34", user.get("country_code").asString)
        assertEquals(user.get("user_id").asString, storedUser()!!.user_id)
    }

    @Test
    fun wrongSmsCodeOpensNoRegistration() {
        loginOptions()
        // Opened directly with the extras the login screen passes on, so the test starts at the
        // SMS step.
        val otp = launch(OTPActivity::class.java, Intent(app, OTPActivity::class.java)
            .putExtra("stMobileNo", "600999888").putExtra("stMobileCode", "+34").putExtra("stCountryName", "Spain"))
        waitUntil { otp.findViewById<TextView>(R.id.textContinue).text == otp.getString(R.string.verify) }
        val sent = PhoneAuthProvider.getLastSentCode("+34600999888")!!
        // Picks a code that cannot equal the sent one: if "000000" was sent, "111111" is typed,
        // otherwise "000000".
        otp.type(R.id.pinView, if (sent == "000000") "111111" else "000000")
        otp.tap(R.id.textContinue)
        waitUntil { otp.getString(R.string.Invalid_code) in texts(otp.window.decorView) }
        // After the invalid-code message, no activity, registration included, may have been
        // started.
        assertNull(startedNow(otp))
    }

    /** Log in with e-mail. */
    @Test
    fun emailAndPasswordLogIn() {
        val splash = loginOptions()
        splash.tap(R.id.tvSplashEmail)
        val login = next(splash, LoginWithEmailActivity::class.java)
        // The e-mail screen reuses the edLoginMobileNo id for its e-mail field.
        login.type(R.id.edLoginMobileNo, "ana@example.com")
        login.tap(R.id.textContinue)
        val password = next(login, PasswordActivity::class.java)
        password.type(R.id.edPassword, "secret123")
        password.tap(R.id.textContinue)

        assertEquals(DashboardActivity::class.java.name, nextStarted(password).component!!.className)
        assertEquals("1", storedUser()!!.user_id)
    }

    @Test
    fun newEmailSignsUpWithTheTypedNumber() {
        val splash = loginOptions()
        splash.tap(R.id.tvSplashEmail)
        val login = next(splash, LoginWithEmailActivity::class.java)
        login.type(R.id.edLoginMobileNo, "eva@example.com")
        login.tap(R.id.textContinue)
        val register = next(login, RegisterEmailActivity::class.java)
        // An unknown e-mail leads to e-mail sign-up, which must arrive with the typed address
        // filled in.
        assertEquals("eva@example.com", register.findViewById<TextView>(R.id.edRegisterEmail).text.toString())
        register.type(R.id.edRegisterFirstName, "Eva")
        register.type(R.id.edRegisterLastName, "Sanz")
        register.type(R.id.editRegisterNumber, "600777888")
        register.type(R.id.edRegisterPassword, "eva12345")
        register.type(R.id.edRegisterConfirmPassword, "eva12345")
        register.tap(R.id.tvRegister)

        assertEquals(DashboardActivity::class.java.name, nextStarted(register).component!!.className)
        // The number typed on the form becomes the account's mobile number, looked up by the
        // e-mail.
        assertEquals("600777888", server.state().userByLogin("eva@example.com").get("mobile_number").asString)
    }

    /**
     * The outer user's uid is the given one prefixed with "firebase-"; its single provider entry
     * carries the provider name and the bare uid, which the Facebook test expects to reach the
     * backend.
     */
    private fun socialUser(provider: String, uid: String, name: String, email: String) =
        FirebaseUser("firebase-$uid", "firebase", name, email, listOf(FirebaseUser(uid, provider, name, email, emptyList())))

    /** Taps a social button and hands the stand-in sign-in screen's result back to the launcher. */
    private fun signInWith(splash: SplashActivity, button: Int) {
        splash.tap(button)
        val started = nextStarted(splash)
        val signIn = follow<SignInStandInActivity>(started)
        // Returns the sign-in screen's result to the launcher against the intent it started, so
        // the launcher carries on as after a sign-in.
        returnResult(splash, started, signIn)
    }

    /** Log in with Google or Facebook. */
    @Test
    fun knownGoogleAccountLogsIn() {
        // Set before the launcher opens, so the sign-in screen finds this account already signed
        // in.
        FirebaseAuth.setSignedInUser(socialUser("google.com", "g-2002", "Carla Ruiz", "carla@example.com"))
        val splash = loginOptions()
        signInWith(splash, R.id.tvSplashPhoneGoogle)

        assertEquals(DashboardActivity::class.java.name, nextStarted(splash).component!!.className)
        // The Google account must resolve to the existing backend user whose login is "600555666".
        assertEquals(server.state().userByLogin("600555666").get("user_id").asString, storedUser()!!.user_id)
    }

    @Test
    fun newFacebookAccountRegistersWithItsProfile() {
        FirebaseAuth.setSignedInUser(socialUser("facebook.com", "fb-7007", "Hugo Marin", "hugo@example.com"))
        val splash = loginOptions()
        signInWith(splash, R.id.tvSplashPhoneFacebook)
        val register = next(splash, RegisterEmailActivity::class.java)
        // The profile name "Hugo Marin" gives the first name "Hugo"; the e-mail is copied as is.
        assertEquals("Hugo", register.findViewById<TextView>(R.id.edRegisterFirstName).text.toString())
        assertEquals("hugo@example.com", register.findViewById<TextView>(R.id.edRegisterEmail).text.toString())
        register.type(R.id.editRegisterNumber, "600121212")
        register.type(R.id.edRegisterPassword, "hugo1234")
        register.type(R.id.edRegisterConfirmPassword, "hugo1234")
        register.tap(R.id.tvRegister)

        assertEquals(DashboardActivity::class.java.name, nextStarted(register).component!!.className)
        // The saved Facebook id is the bare provider uid, not the prefixed one.
        assertEquals("fb-7007", server.state().userByLogin("600121212").get("facebookid").asString)
    }

    /** A guest who logs in from the cart tab is taken to the cart. */
    @Test
    fun guestLogsInFromTheCartTabAndGetsTheCart() {
        setLocation()
        val splash = loginOptions()
        splash.tap(R.id.tvSplashPhoneSkip)
        val dashboard = follow<DashboardActivity>(nextStarted(splash))
        // Tab index 2 is the cart; a guest who selects it is sent to the launcher instead, as the
        // next assertion checks.
        dashboard.findViewById<TabLayout>(R.id.tabDashboard).getTabAt(2)!!.select()
        val login = nextStarted(dashboard)
        assertEquals(SplashActivity::class.java.name, login.component!!.className)
        signIn()
        // After signing in, RESULT_OK is returned to the dashboard as the launcher's answer, and
        // the dashboard must then open the cart summary.
        shadowOf(dashboard).receiveResult(login, Activity.RESULT_OK, null)
        assertEquals(CartSummaryActivity::class.java.name, nextStarted(dashboard).component!!.className)
    }

    /** Browse as guest, then log in from the store's total bar and come back to it. */
    @Test
    fun guestLogsInLaterAndReturnsToTheStore() {
        val splash = loginOptions()
        splash.tap(R.id.tvSplashPhoneSkip)
        assertEquals(DashboardActivity::class.java.name, nextStarted(splash).component!!.className)
        // The default is false, so this passes only if skipping stored user_skip as true.
        assertTrue(SharedPref["user_skip", false])

        setLocation()
        val store = launch(RestaurantItemsActivity::class.java, Intent(app, RestaurantItemsActivity::class.java)
            .putExtra("restaurantModel", RestaurantMainModel.RestaurantModel(restaurant_id = "101", name = "Taberna del Sol")))
        store.tap(R.id.linearItemsTotalBar)
        val loginIntent = nextStarted(store)
        // Opened with the store's own intent, the launcher marks the session as a login from
        // inside the app, as USER_SKIP_STATUS shows.
        val options = loginOptions(loginIntent)
        assertEquals("login", AppUtils.USER_SKIP_STATUS)
        options.tap(R.id.tvSplashPhoneNumber)
        val loginStart = nextStarted(options)
        val login = follow<LoginActivity>(loginStart)
        login.type(R.id.edLoginMobileNo, "600111222")
        login.tap(R.id.textContinue)
        val passwordStart = nextStarted(login)
        val password = follow<PasswordActivity>(passwordStart)
        password.type(R.id.edPassword, "secret123")
        password.tap(R.id.textContinue)

        // Results go back innermost first, password to login, then login to the launcher, which
        // must then finish with RESULT_OK for the store.
        returnResult(login, passwordStart, password)
        returnResult(options, loginStart, login)
        waitUntil { options.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(options).resultCode)
        assertEquals("1", storedUser()!!.user_id)
    }

    /** Reset a forgotten password with the SMS code. */
    @Test
    fun forgottenPasswordIsResetAfterTheSmsCode() {
        loginOptions()
        val password = launch(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)
            .putExtra("stMobileNo", "600111222").putExtra("stMobileCode", "+34").putExtra("stLoginWithPhone", true))
        // This link returns to the login screen with the number filled in; continuing from there
        // sends the code for the reset.
        password.tap(R.id.tvLoginSkipNow)
        val login = next(password, LoginActivity::class.java)
        assertEquals("600111222", login.findViewById<TextView>(R.id.edLoginMobileNo).text.toString())
        login.tap(R.id.textContinue)
        val otp = next(login, OTPActivity::class.java)
        enterSentCode(otp, "+34600111222")
        // After the code, a known number goes to the new-password screen rather than registration.
        val newPassword = next(otp, NewPasswordActivity::class.java)
        newPassword.type(R.id.edNewPassword, "fresh789")
        newPassword.type(R.id.edRepeatNewPassword, "fresh789")
        newPassword.tap(R.id.tvChange)

        waitUntil { newPassword.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(newPassword).resultCode)
        assertEquals("fresh789", server.state().userByLogin("600111222").get("password").asString)
    }

    @Test
    fun abandonedResetLeavesTheSmsCodeToSignUp() {
        loginOptions()
        // Built with the controller so its lifecycle can be taken to destroy below, as when the
        // user leaves the reset.
        val password = Robolectric.buildActivity(PasswordActivity::class.java, Intent(app, PasswordActivity::class.java)
            .putExtra("stMobileNo", "ana@example.com").putExtra("stMobileCode", "+34").putExtra("stLoginWithPhone", false)).setup()
        password.get().tap(R.id.tvLoginSkipNow)
        // The started intent is taken but never followed, so the reset ends before the SMS step.
        nextStarted(password.get())
        password.pause().stop().destroy()

        val otp = launch(OTPActivity::class.java, Intent(app, OTPActivity::class.java)
            .putExtra("stMobileNo", "600999888").putExtra("stMobileCode", "+34").putExtra("stCountryName", "Spain"))
        enterSentCode(otp, "+34600999888")
        // A new number must still go from the code to registration, so nothing of the abandoned
        // reset may stay in effect.
        assertEquals(RegisterActivity::class.java.name, nextStarted(otp).component!!.className)
    }
}
