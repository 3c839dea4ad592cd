/*
 * End-to-end Robolectric tests of the screens reached from the Profile tab, run against the local
 * backend and checked against both the UI and server.state(). Most tests start from openProfile
 * and tap one profile entry. They then take the intent the screen started, launch that activity
 * with the same intent, act on it and wait for it to finish. The open, text and type helpers check
 * the started class, read a TextView and set its text. The class-level shadow takes part in
 * turning a simulated location into an address line. Several checks refresh a list by pausing and
 * resuming its screen, which is why some activities are built with controllers.
 */
package com.dalrarel.account

import com.dalrarel.DeviceGeocoder
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.PREF_USER_TOKEN
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.changePassword.ChangePasswordActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.deliveryAddress.DeliveryAddressActivity
import com.dalrarel.ui.deliveryAddress.addAddress.AddAddressActivity
import com.dalrarel.ui.editProfile.EditProfileActivity
import com.dalrarel.ui.faq.FaqActivity
import com.dalrarel.ui.login.LoginActivity
import com.dalrarel.ui.login.otp.OTPActivity
import com.dalrarel.ui.payment.zippyPayment.ZippyWebViewPaymentActivity
import com.dalrarel.ui.profile.ProfileFragment
import com.dalrarel.ui.selectLanguage.SelectLanguageActivity
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.ui.wallet.WalletHistoryActivity
import com.dalrarel.ui.wallet.addWallet.AddWalletActivity
import com.dalrarel.ui.webView.WebViewActivity
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The account pages of the Profile tab. */
@Config(shadows = [DeviceGeocoder::class])
class AccountJobsTest : AccountTest() {

    /**
     * Waits for the next activity that from started and fails unless it is cls. It then launches
     * cls with that very intent, so the intent's extras reach the new screen.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = nextStarted(from)
        assertEquals(cls.name, intent.component!!.className)
        return follow(intent)
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Sets the text directly rather than through key events; TextWatchers on the field still see
     * the change.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Saved addresses listed; a new one added at the current location, tagged Office. */
    @Test
    fun addAnAddressAtTheCurrentLocation() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileAddress))
        // Built with a controller rather than launch, so the test can pause and resume this screen
        // later to make it load its list again.
        val screen = Robolectric.buildActivity(DeliveryAddressActivity::class.java, nextStarted(profile.requireActivity())).setup()
        val addresses = screen.get()
        val list = addresses.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        waitUntil { list.adapter?.itemCount == 2 }

        // The permissions and the geocoder's answer are set up before the add screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        DeviceGeocoder.line = "Plaza Mayor 1, Madrid"

        tap(addresses.findViewById(R.id.tvCommon))
        val add = open(addresses, AddAddressActivity::class.java)
        // Gives the add screen time to register for location updates; a fix sent before that would
        // reach no listener.
        settle(300)
        shadowOf(add.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.4153; longitude = -3.7074
        })
        waitUntil { add.text(R.id.txtAddress) == "Plaza Mayor 1, Madrid" }
        add.type(R.id.editAddressHouseName, "Casa Mayor")
        add.type(R.id.editAddressFlat, "2")
        // Row 1 of the tag list is the tag that the server must store as "Office", as the
        // assertion below requires.
        tap(row(add.findViewById(R.id.recyclerAddressTag), 1).findViewById(R.id.txtAddressTag))
        tap(add.findViewById(R.id.tvAddAddress))
        waitUntil { add.isFinishing }

        // The new address is the last entry in the seed user's array.
        val saved = server.state().user("1").getAsJsonArray("addresses").last().asJsonObject
        assertEquals("Casa Mayor", saved.get("house_name").asString)
        assertEquals("Office", saved.get("adress_clarification").asString)
        assertEquals(40.4153, saved.get("latitude").asDouble, 0.001)
        // Pausing and resuming the list screen makes it fetch again, so its count goes from 2 to
        // 3.
        screen.pause().resume()
        waitUntil { list.adapter?.itemCount == 3 }
    }

    /** A new mobile number, verified by SMS code, and a new name saved to the profile. */
    @Test
    fun editTheProfileWithANewNumber() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileEditProfile))
        val edit = open(profile.requireActivity(), EditProfileActivity::class.java)
        assertEquals("600111222", edit.text(R.id.txtPhoneNumber))

        tap(edit.findViewById(R.id.tvEditProfileChangeNumber))
        val toLogin = nextStarted(edit)
        // The change-number flow is started for a result with request code 115, so the new number
        // comes back to this edit screen.
        assertEquals(115, shadowOf(edit).nextStartedActivityForResult.requestCode)
        val login: LoginActivity = follow(toLogin)
        login.type(R.id.edLoginMobileNo, "600999888")
        tap(login.findViewById(R.id.textContinue))
        val toOtp = nextStarted(login)
        val otp: OTPActivity = follow(toOtp)
        waitUntil { otp.text(R.id.textContinue) == otp.getString(R.string.verify) }
        // The code is looked up under the number with +34 in front of the typed 600999888.
        otp.type(R.id.pinView, PhoneAuthProvider.getLastSentCode("+34600999888")!!)
        tap(otp.findViewById(R.id.textContinue))
        // Results are handed back innermost first: OTP to login, then login to edit. The edit
        // screen shows the new number only after both steps.
        returnResult(login, toOtp, otp)
        returnResult(edit, toLogin, login)
        assertEquals("600999888", edit.text(R.id.txtPhoneNumber))

        edit.type(R.id.editFirstName, "Anabel")
        tap(edit.findViewById(R.id.tvEditProfileSave))
        waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val user = server.state().user("1")
        assertEquals("600999888", user.get("mobile_number").asString)
        assertEquals("Anabel", user.get("user_name").asString)
        // The stored user JSON must hold the new number as well as the server.
        assertTrue(SharedPref[PREF_USER, ""].contains("600999888"))
    }

    /** Change the password. */
    @Test
    fun changeThePassword() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileChangePassword))
        val change = open(profile.requireActivity(), ChangePasswordActivity::class.java)
        change.type(R.id.edChangePasswordCurrent, "secret123")
        change.type(R.id.edChangePasswordNew, "newSecret9")
        change.type(R.id.edChangePasswordRepeatNew, "newSecret9")
        tap(change.findViewById(R.id.tvChangePassword))
        waitUntil { change.isFinishing }
        // The server's copy of the password is compared directly with the new one.
        assertEquals("newSecret9", server.state().user("1").get("password").asString)
    }

    /** Wallet balance and history; a recharge paid on its web page credits the wallet. */
    @Test
    fun rechargeTheWallet() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileWallet))
        val screen = Robolectric.buildActivity(WalletHistoryActivity::class.java, nextStarted(profile.requireActivity())).setup()
        val wallet = screen.get()
        val history = wallet.findViewById<RecyclerView>(R.id.recyclerViewWalletHistory)
        // Waits for both the single history entry and the visible add-money button before reading
        // the balance.
        waitUntil { history.adapter?.itemCount == 1 && wallet.findViewById<View>(R.id.tvWalletAddMoney).visibility == View.VISIBLE }
        // Formats through the same AppUtils helper the screen uses, so the currency format does
        // not affect the check.
        assertEquals(AppUtils.getAmountWithCurrency("25"), wallet.text(R.id.tvPaymentShowAmount))

        tap(wallet.findViewById(R.id.tvWalletAddMoney))
        val add = open(wallet, AddWalletActivity::class.java)
        add.type(R.id.edAddWalletAmount, "15")
        tap(add.findViewById(R.id.tvWalletAddMoney))
        val toPayment = nextStarted(add)
        assertEquals(ZippyWebViewPaymentActivity::class.java.name, toPayment.component!!.className)
        // The recharge id is the last path segment of the payment URL. Marking it paid first
        // stands in for the user paying on the web page, which is never run.
        val rechargeId = toPayment.getStringExtra("url")!!.substringAfterLast('/')
        server.markPaid("recharge:$rechargeId")
        // RESULT_OK is handed straight to the add screen, which must then finish.
        shadowOf(add).receiveResult(toPayment, Activity.RESULT_OK, null)
        waitUntil { add.isFinishing }

        screen.pause().resume()
        waitUntil { history.adapter?.itemCount == 2 }
        // 25 at the start plus the 15 recharge gives 40, and history grows from 1 to 2 entries.
        assertEquals(AppUtils.getAmountWithCurrency("40"), wallet.text(R.id.tvPaymentShowAmount))
    }

    /** Spanish chosen on the language screen, the app restarts showing Spanish texts (code's and layout's); then English again. */
    @Test
    fun changeTheLanguage() {
        var profile = openProfile()
        // Each triple is a list position, a language code and two Profile labels in that language.
        // Spanish is chosen first and English second, which leaves the app in English again.
        for ((position, code, labels) in listOf(Triple(0, "es", listOf("Mi monedero", "Cerrar sesión")), Triple(1, "en", listOf("My wallet", "Logout")))) {
            tap(profile.requireView().findViewById(R.id.tvProfileLanguage))
            val languages = open(profile.requireActivity(), SelectLanguageActivity::class.java)
            val list = languages.findViewById<RecyclerView>(R.id.recyclerViewCommon)
            assertEquals(2, list.adapter!!.itemCount)
            tap(row(list, position))
            tap(languages.findViewById(R.id.tvCommon))

            // The choice is stored under "user_language" before the restart.
            assertEquals(code, SharedPref["user_language", ""])
            val restarted = open(languages, SplashActivity::class.java)
            // The restarted splash must carry the locale in both its resources and
            // AppUtils.stLanguage.
            assertEquals(code, restarted.resources.configuration.locales[0].language)
            assertEquals(code, AppUtils.stLanguage)
            val dashboard = open(restarted, DashboardActivity::class.java)
            dashboard.openTab(4)
            waitUntil { (dashboard.supportFragmentManager.findFragmentById(R.id.dashboardContainer) as? ProfileFragment)?.view != null }
            // profile is replaced, so the next pass starts from the restarted dashboard's Profile
            // fragment.
            profile = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardContainer) as ProfileFragment
            // Checks that both labels appear among the dashboard's shown texts.
            assertTrue(shown(dashboard).containsAll(labels))
        }
    }

    /** The customers' FAQ; a question opens its answer. */
    @Test
    fun readTheFaq() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileFaq))
        val faq = open(profile.requireActivity(), FaqActivity::class.java)
        val list = faq.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        // The backend's FAQ has three entries; row 0 is the tracking question.
        waitUntil { list.adapter?.itemCount == 3 }
        val first = row(list, 0)
        assertEquals("How do I track my order?", first.findViewById<TextView>(R.id.tvItemFAQQuestion).text.toString())
        tap(first.findViewById(R.id.lvItemFaqMain))
        // Row 0 is looked up again after the tap before its answer's visibility is read.
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.tvItemFAQAnswer).visibility)
    }

    /** The support sheet lists call, e-mail and WhatsApp from the settings; call opens the dialer. */
    @Test
    fun contactSupport() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileSupport))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.bottomSheetSupportList)
        // Three options are listed; row 0 is the call option and starts a dial intent, not a call.
        assertEquals(3, options.adapter!!.itemCount)
        tap(row(options, 0))
        val dial = nextStarted(profile.requireActivity())
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number in the dial URI is the one the settings give.
        assertEquals("tel:+34 910 000 000", dial.data.toString())
        tap(profile.requireView().findViewById(R.id.tvProfileSupport))
        // The sheet is opened again, then the activity is recreated; the check fails if a sheet
        // with the support list still shows afterwards.
        rotate(profile.requireActivity(), R.id.bottomSheetSupportList)
    }

    /** The settings' terms page opens in the app's web view. */
    @Test
    fun readTheTerms() {
        val profile = openProfile()
        tap(profile.requireView().findViewById(R.id.tvProfileTerms))
        val page = open(profile.requireActivity(), WebViewActivity::class.java)
        // The web view loads the backend's terms page, and the title comes from the app's own
        // string.
        assertEquals(server.baseUrl() + "pages/terms", shadowOf(page.findViewById<WebView>(R.id.webViewCommon)).lastLoadedUrl)
        assertEquals(page.getString(R.string.terms_and_conditions), page.text(R.id.textViewTitle))
    }

    /** The settings' other pages are listed by title; "About us" opens its own page. */
    @Test
    fun readAboutUs() {
        val profile = openProfile()
        val pages = profile.requireView().findViewById<android.view.ViewGroup>(R.id.linearProfilePages)
        // single fails if no row, or more than one row, shows "About us".
        val row = (0 until pages.childCount).map { pages.getChildAt(it) }.single { "About us" in texts(it) }
        tap(row)
        val page = open(profile.requireActivity(), WebViewActivity::class.java)
        assertEquals("About us", page.text(R.id.textViewTitle))
        val url = shadowOf(page.findViewById<WebView>(R.id.webViewCommon)).lastLoadedUrl
        assertEquals(server.baseUrl() + "pages/about", url)
        // The page is fetched over HTTP, so the test checks what the server really serves, not
        // only the URL.
        assertTrue(java.net.URL(url).readText().contains("stores near you"))
    }

    /** Log out ends the session on the server and forgets the user. */
    @Test
    fun logOut() {
        val profile = openProfile()
        // The token is read before logout, which empties the stored session.
        val token: String = SharedPref[PREF_USER_TOKEN, ""]
        tap(profile.requireView().findViewById(R.id.tvProfileLogout))
        val restart = nextStarted(profile.requireActivity())
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The server must have ended the token, and the stored user must be empty.
        assertFalse(server.state().isTokenActive(token))
        assertEquals("", SharedPref[PREF_USER, ""])
    }
}
