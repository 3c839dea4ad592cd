/*
 * Tests the flow that sets the browsing location. Each test starts on the home screen, moves on to
 * the address screen and, for a search, to the location picker, then checks the location kept as
 * JSON under PREF_USER_LOCATION. Device positions are fed through the shadow LocationManager of
 * the screen that asks for them. The reverse-geocoded line comes from DeviceGeocoder's static
 * line. That line is set per test and cleared after it. Permissions are granted before every test.
 */
package com.dalrarel.ui.deliveryDashboardAddress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.DeviceGeocoder
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.PREF_USER_LOCATION
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.locationpicker.LocationPickerActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The browsing location, from a saved address, the device's position or a searched place. */
@Config(shadows = [DeviceGeocoder::class])
class BrowsingLocationTest : AppTest() {

    /**
     * Both location permissions are granted before each test, because the screens ask the device
     * for its position only when they hold one.
     */
    @Before
    fun locationAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * DeviceGeocoder.line is static and outlives a test, so it is reset to null after each one and
     * cannot leak a line into the next.
     */
    @After
    fun noAddressFound() {
        DeviceGeocoder.line = null
    }

    /** The device reports its position to the screen that asked for it. */
    private fun deviceAt(screen: Activity, latitude: Double, longitude: Double) {
        // The fix goes to listeners on the screen's own LocationManager. Its time is set to now so
        // it counts as newer than any older last-known fix when last-known locations are compared
        // by time.
        shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /**
     * Gson returns null for the empty default, so this is null while no location has been stored.
     */
    private fun storedLocation(): UserLocationInfo? =
        Gson().fromJson(SharedPref[PREF_USER_LOCATION, ""], UserLocationInfo::class.java)

    /** The location screen as the home screen opens it when no location is stored. */
    private fun openLocationScreen(): Pair<DashboardActivity, Intent> {
        // A stored user means the splash goes on to the home screen by itself, so that intent is
        // followed. Without one, the home screen is launched directly.
        val splash = startApp()
        val dashboard = if (SharedPref[PREF_USER, ""].isEmpty()) launch(DashboardActivity::class.java)
            else follow(nextStarted(splash))
        // No location is stored yet, so the first screen the home screen starts must be the
        // address screen. Its intent is returned so a test can follow it and later hand its result
        // back.
        val intent = nextStarted(dashboard)
        assertEquals(DeliveryDashboardAddressActivity::class.java.name, intent.component!!.className)
        return dashboard to intent
    }

    /** A searched place becomes the browsing location and the home screen lists its stores. */
    @Test
    fun searchedPlaceBecomesTheBrowsingLocation() {
        val (dashboard, addressIntent) = openLocationScreen()
        val address = follow<DeliveryDashboardAddressActivity>(addressIntent)
        address.findViewById<View>(R.id.linearSelectAddressSearch).performClick()
        val pickerIntent = nextStarted(address)
        val picker = follow<LocationPickerActivity>(pickerIntent)
        // The device sits at 40.4168, -3.7038. The stored coordinates below are 40.4138, -3.6921,
        // so they come from the chosen place and not from the device.
        deviceAt(picker, 40.4168, -3.7038)
        picker.findViewById<EditText>(R.id.edSearchLocation).setText("prado")
        val results = picker.findViewById<RecyclerView>(R.id.recyclerViewSearchLocation)
        // The line is set just before the place is chosen, so the stored address is this line
        // rather than the place's name.
        DeviceGeocoder.line = "Calle de Ruiz de Alarcon 23"
        rowWith(results, "Museo del Prado").performClick()
        returnResult(address, pickerIntent, picker)
        waitUntil { address.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(address).resultCode)
        val stored = storedLocation()!!
        assertEquals(listOf("Calle de Ruiz de Alarcon 23", "Madrid", "40.4138", "-3.6921"),
            listOf(stored.address, stored.city, stored.latitude, stored.longitude))
        // The home screen's result is delivered by hand. It then lists stores for the new location
        // and shows the address line as its heading.
        shadowOf(dashboard).receiveResult(addressIntent, Activity.RESULT_OK, null)
        rowWith(dashboard.findViewById(R.id.recyclerViewDashboardList), "Taberna del Sol")
        assertEquals("Calle de Ruiz de Alarcon 23", dashboard.findViewById<android.widget.TextView>(R.id.tvDashboardCityName).text.toString())
    }

    @Test
    fun unknownPlaceFindsNothing() {
        val (_, addressIntent) = openLocationScreen()
        val address = follow<DeliveryDashboardAddressActivity>(addressIntent)
        address.findViewById<View>(R.id.linearSelectAddressSearch).performClick()
        val picker = follow<LocationPickerActivity>(nextStarted(address))
        deviceAt(picker, 40.4168, -3.7038)
        picker.findViewById<EditText>(R.id.edSearchLocation).setText("Atlantis")
        val nothing = picker.findViewById<View>(R.id.tvSearchRestaurantItemsNoData)
        // No matching place shows the no-data view and hides the result list.
        waitUntil { nothing.visibility == View.VISIBLE }
        assertEquals(View.GONE, picker.findViewById<View>(R.id.recyclerViewSearchLocation).visibility)
    }

    @Test
    fun savedAddressBecomesTheBrowsingLocationAndThePrimaryOne() {
        // Signing in gives the address screen saved addresses to list.
        signIn()
        val (_, addressIntent) = openLocationScreen()
        val address = follow<DeliveryDashboardAddressActivity>(addressIntent)
        val rows = address.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        // The row text is longer than the server's address field checked below, and the stored
        // address is the full row text.
        rowWith(rows, "12, Torre Norte, Paseo de la Castellana 89, Madrid").performClick()
        waitUntil { address.isFinishing }
        val stored = storedLocation()!!
        assertEquals(listOf("12, Torre Norte, Paseo de la Castellana 89, Madrid", "40.4469", "-3.6926"),
            listOf(stored.address, stored.latitude, stored.longitude))
        // first throws if no address is flagged primary, so this also checks that one is.
        val primary = server.state().user("1").getAsJsonArray("addresses").map { it.asJsonObject }
            .first { it.get("is_primary_address").asString == "1" }
        assertEquals("Paseo de la Castellana 89, Madrid", primary.get("address").asString)
    }

    @Test
    fun currentPositionBecomesTheBrowsingLocation() {
        // The line must be in place before the position arrives, because the current-location path
        // geocodes the device fix.
        DeviceGeocoder.line = "Gran Via 28"
        val (_, addressIntent) = openLocationScreen()
        val address = follow<DeliveryDashboardAddressActivity>(addressIntent)
        address.findViewById<View>(R.id.linearSelectAddressCurrentLocation).performClick()
        // The fix is sent after the tap. The screen must already be listening, and its exact
        // coordinates are stored as strings.
        deviceAt(address, 40.4203, -3.7019)
        waitUntil { address.isFinishing }
        val stored = storedLocation()!!
        assertEquals(listOf("Gran Via 28", "Madrid", "Community of Madrid", "40.4203", "-3.7019"),
            listOf(stored.address, stored.city, stored.state, stored.latitude, stored.longitude))
    }

    @Test
    fun userCannotLeaveWithoutALocation() {
        signIn()
        val (_, addressIntent) = openLocationScreen()
        val address = follow<DeliveryDashboardAddressActivity>(addressIntent)
        // Going back with no location keeps the screen open, shows must_be_location and stores
        // nothing.
        address.onBackPressed()
        waitUntil { app.getString(R.string.must_be_location) in texts(address.window.decorView) }
        assertNull(storedLocation())
        assertEquals(false, address.isFinishing)
    }
}
