package com.dalrarel.account

import com.dalrarel.DeviceGeocoder
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.profile.ProfileFragment
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the account tests (profile tab and the screens it opens). */
abstract class AccountTest : AppTest() {

    @Before
    fun noAddressFound() {
        // Each test starts with the geocoder finding no address.
        DeviceGeocoder.line = null
    }

    /** A signed-in user's start, on to the Profile tab (tab 4) of the Dashboard. */
    fun openProfile(login: String = "600111222"): ProfileFragment {
        // The setting is changed on the server before the app starts and reads it.
        server.state().settings().addProperty("is_enable_schedule_order_after_business_hours", "0")
        signIn(login)
        setLocation()
        val dashboard: DashboardActivity = follow(nextStarted(startApp()))
        dashboard.openTab(4)
        var profile: ProfileFragment? = null
        // Waits until the container holds the Profile fragment and its view exists.
        waitUntil {
            profile = dashboard.supportFragmentManager.findFragmentById(R.id.dashboardContainer) as? ProfileFragment
            profile?.view != null
        }
        return profile!!
    }

    /** Everything the activity's window shows, snackbars included. */
    fun shown(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The recycler's row at this position, laid out. */
    fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView creates rows only when laid out. Rows below the 4000-pixel height limit
        // have no holder, and the !! fails on them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
