/*
 * Tests live driver tracking, from the order status screen to the map. Each test signs in, starts
 * the app and then runs the background service the app asked Android to start, so the app's socket
 * can connect. The map is taken from the screen's map fragment and checked through its markers.
 * The backend moves the order's status and pushes driver positions over the socket to drive the
 * screen.
 */
package com.dalrarel.trackOrder

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.service.UserAppService
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderStatus.OrderStatusActivity
import com.dalrarel.ui.trackOrder.TrackOrderActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.math.abs

/** Tracking the driver live on the map. */
class TrackOrderJobTest : AppTest() {

    /**
     * Runs the UserAppService that the app started, as Android would, and serves it to bindService
     * (connected at once, as the service already runs).
     */
    private fun runUserAppService() {
        // Takes the start request the app made and checks that it is for UserAppService. It then
        // creates the service and runs its start command, so the service works as if Android had
        // started it.
        val started = shadowOf(app).nextStartedService
        assertEquals(UserAppService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(UserAppService::class.java, started).create().startCommand(0, 1).get()
        // Registers the running service's binder for binding, so the app's later bindService calls
        // connect at once instead of waiting.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UserAppService::class.java), service.onBind(started))
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    }

    /**
     * Two positions count as the same if both latitude and longitude differ by less than 1e-6
     * degrees.
     */
    private fun near(a: LatLng, b: LatLng) = abs(a.latitude - b.latitude) < 1e-6 && abs(a.longitude - b.longitude) < 1e-6

    /** The map shows drop, store and driver; the driver's socket positions move its marker. */
    @Test
    fun driverIsFollowedOnTheMap() {
        server.advanceOrder("5001", "OnTheWay")
        signIn()
        startApp()
        runUserAppService()
        // The socket must be connected before the screens open, or driver positions cannot arrive.
        waitUntil { app.getSocketInstance().connected() }

        val order = HistoryNewModel.OrderModel(id = "5001", order_status = "OnTheWay", restaurant_name = "Taberna del Sol", delivery_pickup_types = "Delivery")
        val status = launch(OrderStatusActivity::class.java, Intent(app, OrderStatusActivity::class.java).putExtra("OrderData", order))
        val trackButton = status.findViewById<View>(R.id.tvOrderStatusTrack)
        // The track button appears only after the status screen has loaded the order.
        waitUntil { trackButton.visibility == View.VISIBLE }
        settle(1200)
        trackButton.performClick()
        val track = follow<TrackOrderActivity>(shadowOf(status).nextStartedActivity)
        var map: GoogleMap? = null
        (track.supportFragmentManager.findFragmentById(R.id.mapTrackOrder) as SupportMapFragment).getMapAsync { map = it }
        // The map is ready once its three markers exist. The test treats the third marker as the
        // driver, placed at the position the backend has stored.
        waitUntil { map != null && map!!.markers.size == 3 }
        val driver = map!!.markers[2]
        assertTrue(near(LatLng(40.4190, -3.7060), driver.position))
        assertEquals("Luis Moreno", track.findViewById<TextView>(R.id.tvTrackDriverName).text.toString())

        // Waits for the app to join the order's socket room, so that the position pushed next
        // reaches the app.
        waitUntil { "R40818S7" in server.socketRooms() }
        server.pushDriverLocation("5001", 40.4175, -3.7049)
        waitUntil { near(LatLng(40.4175, -3.7049), driver.position) }
    }

    @Test
    fun trackingWithoutADriverYetAsksAgainUntilOneIsOnTheWay() {
        // The order has no driver and is still in the kitchen, so the screen has no positions to
        // show.
        server.state().order("5001").addProperty("driverid", "")
        server.advanceOrder("5001", "InKitchen")
        signIn()
        startApp()
        runUserAppService()
        val order = HistoryNewModel.OrderModel(id = "5001", order_status = "InKitchen", delivery_pickup_types = "Delivery")
        val track = launch(TrackOrderActivity::class.java, Intent(app, TrackOrderActivity::class.java).putExtra("OrderData", order))
        var map: GoogleMap? = null
        (track.supportFragmentManager.findFragmentById(R.id.mapTrackOrder) as SupportMapFragment).getMapAsync { map = it }
        // After the screen settles the map has no markers, because there is nothing to track yet.
        settle()
        assertEquals(0, map!!.markers.size)

        server.advanceOrder("5001", "OnTheWay")
        // Moving the main looper's clock ahead 10 seconds runs the screen's next request, which
        // now finds the order on its way and draws all three markers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitUntil { map!!.markers.size == 3 }
    }
}
