/*
 * Tests the home screen of a single-store app, switched on by a server setting made before start.
 * It checks the menu categories with the extras they pass on, which banners open a category, and
 * the closed notice shown when the store has no delivery hours.
 */
package com.dalrarel.ui.singleVendor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home of a single-store app: its banners and menu categories. */
class MenuHomeTest : AppTest() {

    private fun openMenuHome(): DashboardActivity {
        server.state().settings().addProperty("is_single_restaurant", "Yes")
        startApp()
        setLocation()
        return launch(DashboardActivity::class.java)
    }

    /**
     * Waits until the adapter holds position + 1 items, for example 2 for position 1. It then
     * scrolls there and waits for the row to be bound before tapping its image.
     */
    private fun tapBanner(dashboard: DashboardActivity, position: Int) {
        val banners = dashboard.findViewById<RecyclerView>(R.id.recyclerViewDashboardBanner)
        waitUntil { (banners.adapter?.itemCount ?: 0) > position }
        banners.scrollToPosition(position)
        waitUntil { banners.findViewHolderForAdapterPosition(position) != null }
        banners.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imageItemBannerDP).performClick()
    }

    /** The store's menu categories; a category tap opens its items. */
    @Test
    fun menuCategoryOpensItsItems() {
        val dashboard = openMenuHome()
        val categories = dashboard.findViewById<RecyclerView>(R.id.recyclerViewDashboardList)
        rowWith(categories, "Tapas & starters")
        rowWith(categories, "Mains").performClick()
        val items = nextStarted(dashboard)
        assertEquals(RestaurantItemsActivity::class.java.name, items.component!!.className)
        // Mains is the second category, so its id "2" and its name are passed to the item screen.
        assertEquals("2", items.getStringExtra("stCategoryId"))
        assertEquals("Mains", items.getStringExtra("stCategoryName"))
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.tvMenuClosed).visibility)
    }

    @Test
    fun bannerOpensItsCategoryAndABannerWithoutOneNothing() {
        val dashboard = openMenuHome()
        tapBanner(dashboard, 1)
        // Banner 1 has no category, so after the pause nothing has been started. Banner 0 opens
        // category "1".
        settle(500)
        assertNull(shadowOf(dashboard).nextStartedActivity)
        tapBanner(dashboard, 0)
        assertEquals("1", nextStarted(dashboard).getStringExtra("stCategoryId"))
    }

    @Test
    fun closedStoreIsAnnounced() {
        // add replaces the store's delivery hours with an empty array before the app starts, so
        // the store counts as closed.
        server.state().store("101").add("delivery_hours", JsonArray())
        val dashboard = openMenuHome()
        val closed = dashboard.findViewById<TextView>(R.id.tvMenuClosed)
        waitUntil { closed.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.closedDelivery), closed.text.toString())
    }
}
