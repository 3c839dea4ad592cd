/*
 * Tests the launch from the splash screen against the local backend: no stored user shows the
 * login options, a valid stored token leads to the dashboard, an unknown token clears the stored
 * user, and backend settings can block the app or ask for an update.
 */
package com.dalrarel

import android.view.View
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.PREF_USER_TOKEN
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The start (settings, stored-user check, maintenance switch, forced update). */
class StartJobTest : AppTest() {

    /**
     * Container of the start buttons; its becoming visible shows the start has settled on the
     * login options.
     */
    private fun splashButtons(splash: SplashActivity): View = splash.findViewById(R.id.linearLetsStart)

    @Test
    fun withoutUserShowsLoginOptions() {
        val splash = startApp()
        waitUntil { splashButtons(splash).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.tvSplashPhoneNumber).visibility)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.tvSplashPhoneSkip).visibility)
    }

    @Test
    fun storedUserWithValidTokenGoesToDashboard() {
        signIn()
        val splash = startApp()
        assertEquals(DashboardActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun storedUserWithEndedTokenIsLoggedOut() {
        signIn()
        // A token the backend never issued, so the stored session counts as ended.
        SharedPref.save(PREF_USER_TOKEN, "ended-token")
        val splash = startApp()
        waitUntil { splashButtons(splash).visibility == View.VISIBLE }
        assertEquals("", SharedPref[PREF_USER, ""])
    }

    @Test
    fun maintenanceSwitchBlocksTheApp() {
        // The switch is read from the backend settings at start, so changing the server's state
        // beforehand is enough.
        server.state().settings().addProperty("is_system_available", "0")
        startApp()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(server.state().settings().get("not_available_reason").asString))
    }

    @Test
    fun newerVersionAsksForTheUpdate() {
        // A customer version the backend reports as newer than the app.
        server.state().settings().addProperty("android_customer_version", "99")
        val splash = startApp()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(splash.getString(R.string.Update_version_message)))
    }
}
