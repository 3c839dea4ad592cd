/*
 * Signs a user in, opens the dashboard's Orders tab and checks the order history it loads from the
 * test server: which sub-tab is chosen, where a row leads, paging, pushes, sessions and reordering
 * into the cart. Rows are found by their visible text, with inRow climbing from the text to the
 * RecyclerView item. Started activities are picked out of the queue with nextStartedOf. Server
 * orders and stores are altered before the tab is opened.
 */
package com.dalrarel.history

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.orderDetails.OrderDetailsActivity
import com.dalrarel.ui.orderStatus.OrderStatusActivity
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Orders tab and reordering from it. */
class HistoryJobTest : AppTest() {

    /**
     * Turns off scheduling after business hours before startup, then selects tab index 3 of the
     * dashboard's TabLayout.
     */
    private fun openOrdersTab(login: String = "600111222"): DashboardActivity {
        server.state().settings().addProperty("is_enable_schedule_order_after_business_hours", "0")
        signIn(login)
        setLocation()
        val dashboard = follow<DashboardActivity>(nextStarted(startApp()))
        dashboard.findViewById<TabLayout>(R.id.tabDashboard).getTabAt(3)!!.select()
        return dashboard
    }

    private fun shown(activity: Activity) = texts(activity.window.decorView)

    /** The shown view of the given id inside the history row that shows the text. */
    private fun inRow(activity: Activity, text: String, id: Int? = null): View {
        // Depth-first over visible views only, returning the first TextView whose whole text
        // equals the wanted one; hidden subtrees are skipped, so text inside a gone tab is never
        // matched.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(activity.window.decorView)!!
        // Climbs parents up to the direct child of a RecyclerView, which is the row's item view;
        // the !! above fails the test when no visible view shows the text.
        while (row.parent !is RecyclerView) row = row.parent as View
        return if (id == null) row else row.findViewById(id)
    }

    /** The order list of the tab on screen. */
    private fun shownList(activity: Activity): RecyclerView {
        // Besides the id, isShown must hold, keeping only a list whose ancestors are all visible.
        fun find(v: View): RecyclerView? = when {
            v.visibility != View.VISIBLE -> null
            v is RecyclerView && v.id == R.id.recyclerViewCommon && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    private fun <T : Activity> nextStartedOf(activity: Activity, cls: Class<T>): Intent {
        var next: Intent
        // Skips intents for other activities and returns the first one that targets cls.
        do next = nextStarted(activity) while (next.component?.className != cls.name)
        return next
    }

    /** The Orders tab shows the past orders (the empty ongoing tab hidden); a row opens the order's status. */
    @Test
    fun ordersTabListsPastOrdersAndOpensTheirStatus() {
        val dashboard = openOrdersTab()
        waitUntil { "Taberna del Sol" in shown(dashboard) }
        val tabs = dashboard.findViewById<TabLayout>(R.id.tabOrderHistory)
        // With no ongoing orders, the ongoing tab at index 0 is hidden and the past tab at index 1
        // is selected; the past order shows as Delivered.
        assertEquals(View.GONE, tabs.getTabAt(0)!!.view.visibility)
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue("Delivered" in shown(dashboard))

        settle(1200)
        inRow(dashboard, "Taberna del Sol").performClick()
        // A past row opens OrderStatusActivity with the order as a Parcelable under OrderData.
        val order = nextStartedOf(dashboard, OrderStatusActivity::class.java)
            .getParcelableExtra<HistoryNewModel.OrderModel>("OrderData")!!
        assertEquals("5001", order.id)
    }

    @Test
    fun userWithoutOrdersIsToldSoOnThePastTab() {
        val dashboard = openOrdersTab("600333444")
        waitUntil { "No past orders" in shown(dashboard) }
        assertEquals(1, dashboard.findViewById<TabLayout>(R.id.tabOrderHistory).selectedTabPosition)
    }

    @Test
    fun ongoingOrderIsListedWithoutReorder() {
        // Moving order 5001 to OnTheWay makes it ongoing: tab 0 is selected and its row hides the
        // reorder button.
        server.advanceOrder("5001", "OnTheWay")
        val dashboard = openOrdersTab()
        waitUntil { "On the way" in shown(dashboard) }
        assertEquals(0, dashboard.findViewById<TabLayout>(R.id.tabOrderHistory).selectedTabPosition)
        assertEquals(View.GONE, inRow(dashboard, "Taberna del Sol", R.id.tvOrderStatusReOrder).visibility)
    }

    @Test
    fun ongoingListFollowsAPushAboutTheOrder() {
        server.advanceOrder("5001", "OnTheWay")
        val dashboard = openOrdersTab()
        waitUntil { "On the way" in shown(dashboard) }
        server.advanceOrder("5001", "Arrived")
        // A bare pushNotification broadcast without extras is enough for the list to show the new
        // Arrived status.
        LocalBroadcastManager.getInstance(dashboard).sendBroadcast(Intent("pushNotification"))
        waitUntil { "Arrived" in shown(dashboard) }
    }

    @Test
    fun cancelledOrderRowOpensItsDetails() {
        // A cancelled order's row opens OrderDetailsActivity instead of the status screen.
        server.advanceOrder("5001", "Cancelled")
        val dashboard = openOrdersTab()
        waitUntil { "Cancelled" in shown(dashboard) }
        settle(1200)
        inRow(dashboard, "Taberna del Sol").performClick()
        assertEquals("5001", nextStartedOf(dashboard, OrderDetailsActivity::class.java)
            .getParcelableExtra<HistoryNewModel.OrderModel>("OrderData")!!.id)
    }

    @Test
    fun pastOrdersAreLoadedTwentyAtATime() {
        val first = server.state().order("5001")
        // 24 copies of order 5001, with ids 5002 to 5025 and distinct order dates, make 25 orders:
        // the first page holds 20, scrolling to row 19 brings in the other 5, and the count is
        // checked again after settling so that no further page adds more.
        for (n in 1..24) server.state().orders().add(first.deepCopy().apply {
            addProperty("order_id", (5001 + n).toString())
            addProperty("order_date", "2024-04-%02d 13:00:00".format(n))
        })
        val dashboard = openOrdersTab()
        waitUntil { "Taberna del Sol" in shown(dashboard) }
        val rows = shownList(dashboard)
        assertEquals(20, rows.adapter!!.itemCount)
        rows.scrollToPosition(19)
        waitUntil { rows.adapter!!.itemCount >= 25 }
        settle()
        assertEquals(25, rows.adapter!!.itemCount)
    }

    @Test
    fun guestIsAskedToLogIn() {
        server.state().settings().addProperty("is_enable_schedule_order_after_business_hours", "0")
        // Without signing in, the splash skip button leads to the dashboard as a guest, and the
        // Orders tab shows the no-history message.
        val splash = startApp()
        val skip = splash.findViewById<View>(R.id.tvSplashPhoneSkip)
        waitUntil { skip.visibility == View.VISIBLE }
        settle(1200)
        skip.performClick()
        val dashboard = follow<DashboardActivity>(nextStarted(splash))
        dashboard.findViewById<TabLayout>(R.id.tabDashboard).getTabAt(3)!!.select()
        waitUntil { dashboard.getString(R.string.no_user_history) in shown(dashboard) }
    }

    @Test
    fun endedSessionOnTheOrdersTabAsksToLogInAgain() {
        server.state().settings().addProperty("is_enable_schedule_order_after_business_hours", "0")
        signIn()
        setLocation()
        val dashboard = follow<DashboardActivity>(nextStarted(startApp()))
        settle()
        // The server is reset after the dashboard is up and the setting is added again; opening
        // the Orders tab then ends in a shown dialog with the session-expired message.
        server.reset()
        server.state().settings().addProperty("is_enable_schedule_order_after_business_hours", "0")
        dashboard.findViewById<TabLayout>(R.id.tabDashboard).getTabAt(3)!!.select()
        val expired = dashboard.getString(R.string.session_expired_message)
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && expired in texts(it.window!!.decorView) } }
    }

    /** Reorder refills the cart with the order's items and options, and opens the store. */
    @Test
    fun reorderRefillsTheCartAndOpensTheStore() {
        val dashboard = openOrdersTab()
        waitUntil { "Taberna del Sol" in shown(dashboard) }
        settle(1200)
        inRow(dashboard, "Taberna del Sol", R.id.tvOrderStatusReOrder).performClick()

        val store = nextStartedOf(dashboard, StoreMainCategoryActivity::class.java)
        // Reorder sets store 101 and refills the cart with 1001 x2 and 1004 x1, the latter
        // customized with option ids 5012 and 5021; the recalculated item subtotal equals the
        // sub_total the server stored for the order.
        assertEquals("101", OrderCalculation.restaurantModel!!.restaurant_id)
        assertEquals(listOf("1001" to 2, "1004" to 1), OrderCalculation.listCartItems.map { it.item_id to it.menuItemCount })
        val paella = OrderCalculation.listCartItems[1]
        assertEquals(1, paella.is_customization)
        assertEquals(listOf("5012", "5021"), paella.customize_type.flatMap { it.listParent })
        assertEquals(server.state().order("5001").get("sub_total").asDouble, OrderCalculation.calculateOrderData().itemSubTotal, 0.001)
        assertTrue(store.hasExtra("restaurantModel"))
    }

    @Test
    fun reorderOverAnotherStoresCartAsksFirst() {
        // A cart from store 102 exists before the app starts; reorder asks first and leaves it
        // untouched, and only after the negative button does the store open with the order's
        // items.
        OrderCalculation.setRestaurantModelCommon(RestaurantMainModel.RestaurantModel(restaurant_id = "102"))
        OrderCalculation.addAndRemoveItemFromReOrder(RestaurantItemModel.ItemModel.MenuItemDetail(item_id = "2001", menuItemCount = 1))
        val dashboard = openOrdersTab()
        waitUntil { "Taberna del Sol" in shown(dashboard) }
        settle(1200)
        inRow(dashboard, "Taberna del Sol", R.id.tvOrderStatusReOrder).performClick()

        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("102", OrderCalculation.restaurantModel!!.restaurant_id)
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        nextStartedOf(dashboard, StoreMainCategoryActivity::class.java)
        assertEquals(listOf("1001", "1004"), OrderCalculation.listCartItems.map { it.item_id })
    }

    @Test
    fun reorderWithItemsGoneTellsAndLeavesThemOut() {
        // Item 1001 is marked sold out in store 101, so the reorder keeps only 1004 and shows the
        // unavailable-items toast.
        server.state().store("101").getAsJsonArray("items").map { it.asJsonObject }
            .first { it.get("item_id").asString == "1001" }.addProperty("is_sold_out", "1")
        val dashboard = openOrdersTab()
        waitUntil { "Taberna del Sol" in shown(dashboard) }
        settle(1200)
        inRow(dashboard, "Taberna del Sol", R.id.tvOrderStatusReOrder).performClick()

        nextStartedOf(dashboard, StoreMainCategoryActivity::class.java)
        assertEquals(dashboard.getString(R.string.few_items_are_not_available), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("1004"), OrderCalculation.listCartItems.map { it.item_id })
    }

    @Test
    fun reorderFromAClosedStoreEmptiesTheCartAgain() {
        // An empty delivery_hours array makes store 101 closed: the closed dialog shows, the cart
        // is emptied again and no StoreMainCategoryActivity is among the started activities.
        server.state().store("101").add("delivery_hours", JsonArray())
        val dashboard = openOrdersTab()
        waitUntil { "Taberna del Sol" in shown(dashboard) }
        settle(1200)
        inRow(dashboard, "Taberna del Sol", R.id.tvOrderStatusReOrder).performClick()

        val closed = dashboard.getString(R.string.Restaurant_Closed_Come_back, AppUtils.stRestaurantName)
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && closed in texts(it.window!!.decorView) } }
        assertTrue(OrderCalculation.listCartItems.isEmpty())
        // Drains every queued started intent until none is left, collecting their class names.
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(StoreMainCategoryActivity::class.java.name !in started)
    }
}
