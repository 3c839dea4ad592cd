/*
 * Opens the details screen for an order the backend holds as cancelled and checks its item rows
 * and the options dialog of one item. The order is moved to Cancelled before sign-in, and the
 * model in the intent carries only id, status and restaurant name, so the rows come from the
 * backend.
 */
package com.dalrarel.orderDetails

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderDetails.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Details of a cancelled order. */
class OrderDetailsJobTest : AppTest() {

    /** A cancelled order shows its items; an item's info shows the options chosen. */
    @Test
    fun cancelledOrderShowsItsItemsAndTheirOptions() {
        server.advanceOrder("5001", "Cancelled")
        signIn()
        startApp()
        val order = HistoryNewModel.OrderModel(id = "5001", order_status = "Cancelled", restaurant_name = "Taberna del Sol")
        val details = launch(OrderDetailsActivity::class.java, Intent(app, OrderDetailsActivity::class.java).putExtra("OrderData", order))
        val list = details.findViewById<RecyclerView>(R.id.recyclerViewOrderDetails)
        // Waits for both item rows; settle then lets them lay out before their texts are read.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        settle(1200)
        val shown = texts(list)
        // Counts use "Items" for two and "Item" for one.
        assertTrue(shown.containsAll(listOf("Patatas bravas", "2 Items", "Paella valenciana", "1 Item")))
        // Only the second row's info is tapped; the first row's is hidden.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById<View>(R.id.txtItemViewInfo).visibility)

        list.getChildAt(1).findViewById<View>(R.id.txtItemViewInfo).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        settle(300)
        val options = texts(dialog.window!!.decorView)
        // The dialog lists each option group with its choices; the message prints what was found
        // if the check fails.
        assertTrue(options.toString(), options.containsAll(listOf("Size", "For two", "Extras", "Seafood mix", "Prawns")))
    }
}
