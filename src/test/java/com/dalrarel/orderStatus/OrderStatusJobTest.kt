/*
 * Covers the order status screen two ways: end to end, by moving order 5001 on the backend and
 * reading the steps the screen shows, and directly, by calling the presenter's list builders with
 * a fixed order and counting the steps marked done. openStatus() signs in, starts the app and
 * opens the screen with a delivery or pickup type. A local "pushNotification" broadcast makes the
 * open screen load its steps again.
 */
package com.dalrarel.orderStatus

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderStatus.OrderStatusActivity
import com.dalrarel.ui.orderStatus.OrderStatusAdapter
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Following an order's steps and the rules of its step lists. */
class OrderStatusJobTest : AppTest() {

    /**
     * The type only goes in the intent's model; the backend order keeps its own type unless a test
     * changes it.
     */
    private fun openStatus(type: String = "Delivery"): OrderStatusActivity {
        signIn()
        startApp()
        val order = HistoryNewModel.OrderModel(id = "5001", restaurant_name = "Taberna del Sol", delivery_pickup_types = type)
        return launch(OrderStatusActivity::class.java, Intent(app, OrderStatusActivity::class.java).putExtra("OrderData", order))
    }

    private fun steps(activity: OrderStatusActivity): RecyclerView = activity.findViewById(R.id.recyclerViewOrderStatus)

    /** An order on its way shows its steps done so far, and the driver can be called. */
    @Test
    fun orderOnItsWayShowsItsStepsAndCallsTheDriver() {
        server.advanceOrder("5001", "OnTheWay")
        val status = openStatus()
        waitUntil { steps(status).adapter != null }
        settle(300)
        val shown = texts(steps(status))
        assertTrue("Taberna del Sol has received your order" in shown)
        // The on-the-way text includes the driver name held in AppUtils.
        assertTrue(status.getString(R.string.your_order_on_the_way, AppUtils.stDriverName) in shown)
        // Three done steps for OnTheWay, matching the direct delivery test below.
        assertEquals(3, (steps(status).adapter as OrderStatusAdapter).list.count { it.done })
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.tvOrderStatusTrack).visibility)
        assertEquals(View.GONE, status.findViewById<View>(R.id.tvOrderStatusRate).visibility)

        status.findViewById<View>(R.id.tvOrderStatusCallDriver).performClick()
        val dial = shadowOf(status).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only opens the dialler with the driver's number; nothing is called.
        assertEquals(Uri.parse("tel:+34611000777"), dial.data)
    }

    @Test
    fun aPushAboutTheOrderReloadsItsSteps() {
        server.advanceOrder("5001", "OnTheWay")
        val status = openStatus()
        waitUntil { steps(status).adapter != null }
        // The backend moves first, so the reload after the broadcast must bring four done steps,
        // the count for Arrived.
        server.advanceOrder("5001", "Arrived")
        LocalBroadcastManager.getInstance(status).sendBroadcast(Intent("pushNotification"))
        waitUntil { (steps(status).adapter as OrderStatusAdapter).list.count { it.done } == 4 }
    }

    @Test
    fun pickupOrderShowsThePickupStepsAndNoDriver() {
        // Set on the backend too, since openStatus puts the type only in the intent.
        server.state().order("5001").addProperty("delivery_pickup_types", "Pickup")
        server.advanceOrder("5001", "ReadyToServe")
        val status = openStatus("Pickup")
        waitUntil { steps(status).adapter != null }
        // Four pickup steps, against five for delivery.
        assertEquals(4, steps(status).adapter!!.itemCount)
        assertEquals(View.GONE, status.findViewById<View>(R.id.tvOrderStatusCallDriver).visibility)
    }

    @Test
    fun deliveryStepsAreDoneUpToTheOrdersStatus() {
        val status = openStatus()
        val done = listOf("Placed", "InKitchen", "ReadyToServe", "OnTheWay", "Arrived", "Delivered", "Cancelled").map {
            // The details are passed in, so the screen's own order does not affect the result.
            status.presenter.generateOrderStatusList(status, details(it)).count { step -> step.done }
        }
        // InKitchen and ReadyToServe both give 2, as the delivery list has no kitchen step; a
        // cancelled order has none done.
        assertEquals(listOf(1, 2, 2, 3, 4, 5, 0), done)
        val delivered = status.presenter.generateOrderStatusList(status, details("Delivered"))
        assertEquals(listOf("Placed", "ReadyToServe", "OnTheWay", "Arrived", "Delivered"), delivered.map { it.statusKey })
        // Times use a 12-hour clock: order_date 20:40 gives "08:40 PM", delivered_date 21:30 gives
        // "09:30 PM".
        assertEquals("08:40 PM", delivered[0].time)
        assertEquals("09:30 PM", delivered[4].time)
    }

    @Test
    fun pickupStepsAreDoneUpToTheOrdersStatus() {
        val status = openStatus()
        val done = listOf("Placed", "InKitchen", "ReadyToServe", "Delivered", "Cancelled").map {
            status.presenter.generateOrderStatusListPickup(status, details(it)).count { step -> step.done }
        }
        // Pickup counts rise one step per status from Placed to Delivered; Cancelled again gives
        // 0.
        assertEquals(listOf(1, 2, 3, 4, 0), done)
        val ready = status.presenter.generateOrderStatusListPickup(status, details("ReadyToServe"))
        assertEquals("Your order is ready for pickup at Taberna del Sol", ready[2].statusMsg)
        // The step after ready, not yet reached, shows "Waiting".
        assertEquals("Waiting", ready[3].statusMsg)
    }

    /**
     * One order with a date for every step, reused for each status tested.
     */
    private fun details(status: String) = OrderDetailsMainModel.OrderDetailsResult(
        order_status = status, restaurant_name = "Taberna del Sol", order_date = "2024-05-03 20:40:00",
        confirm_date = "2024-05-03 20:50:00", ontheway_date = "2024-05-03 21:10:00", arrived_date = "2024-05-03 21:20:00",
        delivered_date = "2024-05-03 21:30:00"
    )
}
