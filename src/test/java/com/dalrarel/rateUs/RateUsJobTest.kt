/*
 * Drives the order-rating screens against the test backend. One test goes from a delivered order's
 * status screen to the rating screen, fills in both ratings and checks what the server stored. One
 * checks that the server's refusal is shown, and one checks a pickup order. Each test signs in and
 * starts the app before it launches a screen. The first test returns the rating screen's result to
 * the status screen by hand, because the status screen started it for a result.
 */
package com.dalrarel.rateUs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderStatus.OrderStatusActivity
import com.dalrarel.ui.rateUs.RateUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Rating a delivered order. */
class RateUsJobTest : AppTest() {

    /**
     * Every test rates order 5001 of the same store. Only the delivery or pickup type changes, and
     * that type decides whether a driver can be rated.
     */
    private fun order(type: String) =
        HistoryNewModel.OrderModel(id = "5001", order_status = "Delivered", restaurant_name = "Taberna del Sol", delivery_pickup_types = type)

    /** From the delivered order's status, the store and the driver are rated; the offer then goes away. */
    @Test
    fun deliveredOrderIsRatedFromItsStatus() {
        signIn()
        startApp()
        val status = launch(OrderStatusActivity::class.java, Intent(app, OrderStatusActivity::class.java).putExtra("OrderData", order("Delivery")))
        val rate = status.findViewById<View>(R.id.tvOrderStatusRate)
        // The rate button appears only after the status screen has loaded the order, so the click
        // must wait for it.
        waitUntil { rate.visibility == View.VISIBLE }
        settle(1200)
        rate.performClick()
        // The status screen opens the rating screen for a result, and the test checks the request
        // code it uses.
        val started = shadowOf(status).nextStartedActivityForResult
        assertEquals(116, started.requestCode)

        val rating = follow<RateUsActivity>(started.intent)
        assertEquals("Rate Taberna del Sol", rating.findViewById<TextView>(R.id.tvRateUsStoreTitle).text.toString())
        rating.findViewById<RatingBar>(R.id.ratingStore).rating = 4f
        rating.findViewById<EditText>(R.id.edRateUsReviewStore).setText("Tasty paella")
        rating.findViewById<RatingBar>(R.id.ratingDriver).rating = 3f
        rating.findViewById<EditText>(R.id.edRateUsReviewDriver).setText("Quick")
        // Each star value maps to a word label: 4 stars shows "Good" and 3 stars shows "Okay".
        assertEquals("Good", rating.findViewById<TextView>(R.id.tvRateUsStoreStatus).text.toString())
        assertEquals("Okay", rating.findViewById<TextView>(R.id.tvRateUsDriverStatus).text.toString())
        settle(1200)
        rating.findViewById<View>(R.id.tvRateUsSubmit).performClick()
        // The rating screen finishes only after the server accepts the submission. That makes
        // finishing the signal to read the backend.
        waitUntil { rating.isFinishing }

        // The ratings reach the server as strings with one decimal. The driver's rating is stored
        // on the order, and the store's rating is added as the newest entry in store 101's
        // reviews.
        val o = server.state().order("5001")
        assertTrue(o.get("rated").asBoolean)
        assertEquals("3.0", o.get("rating_driver").asString)
        val review = server.state().store("101").getAsJsonArray("reviews").last().asJsonObject
        assertEquals("4.0", review.get("rating").asString)
        assertEquals("Tasty paella", review.get("description").asString)

        // The status screen gets a cancelled result with no data, and the rate button still goes
        // away, so hiding it does not depend on an OK result.
        shadowOf(status).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        waitUntil { rate.visibility == View.GONE }
    }

    @Test
    fun refusedRatingIsToldAndThePageStays() {
        // The order is marked as rated on the server before the screen opens, so the submission is
        // refused.
        server.state().order("5001").addProperty("rated", true)
        signIn()
        startApp()
        val rating = launch(RateUsActivity::class.java, Intent(app, RateUsActivity::class.java).putExtra("OrderData", order("Delivery")))
        rating.findViewById<RatingBar>(R.id.ratingStore).rating = 5f
        settle(1200)
        rating.findViewById<View>(R.id.tvRateUsSubmit).performClick()
        waitUntil { "You have already rated this order" in texts(rating.window.decorView) }
        assertEquals(false, rating.isFinishing)
    }

    @Test
    fun pickupOrderHasNoDriverToRate() {
        signIn()
        startApp()
        val rating = launch(RateUsActivity::class.java, Intent(app, RateUsActivity::class.java).putExtra("OrderData", order("Pickup")))
        // For a "Pickup" order, the whole driver section is hidden.
        assertEquals(View.GONE, rating.findViewById<View>(R.id.layoutDriverRate).visibility)
    }
}
