package com.dalrarel.ui.bannerStoreListing

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.restaurantItemsMore.RestaurantItemsMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The stores of a promotional banner. */
class BannerStoreTest : AppTest() {

    /**
     * The store names shown (the loading row of the next page has none). The adapter's load-more,
     * changed from a scroll callback, can leave the list's layout deferred until the next layout
     * request (a picture arriving, a touch); one is made here.
     */
    private fun names(list: RecyclerView): List<String> {
        // The layout request is queued, and idling the main looper runs that pass before children
        // are read.
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        // Only attached rows are children, so this reads what is laid out, not the whole adapter.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.tvItemRestaurantName)?.text?.toString() }
    }

    private fun openBanner(position: Int): BannerStoreActivity {
        startApp()
        setLocation()
        val dashboard = launch(DashboardActivity::class.java)
        val banners = dashboard.findViewById<RecyclerView>(R.id.recyclerViewDashboardBanner)
        // The banner list fills asynchronously; the position must exist before it can be scrolled
        // to.
        waitUntil { (banners.adapter?.itemCount ?: 0) > position }
        // Scrolling first makes the list create a holder; an off-screen position has none.
        banners.scrollToPosition(position)
        waitUntil { banners.findViewHolderForAdapterPosition(position) != null }
        banners.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.imageItemBannerDP).performClick()
        return follow(nextStarted(dashboard))
    }

    /** A banner tap lists its stores under its title; a store tap opens its menu. */
    @Test
    fun bannerListsItsStores() {
        val bannerStores = openBanner(1)
        assertEquals("Italian nights", bannerStores.findViewById<TextView>(R.id.textViewTitle).text.toString())
        val stores = bannerStores.findViewById<RecyclerView>(R.id.recyclerViewStoreList)
        // Waiting for this row means the page holding it has loaded before names are read.
        rowWith(stores, "Taberna del Sol")
        assertEquals(listOf("Pizzeria Napoli", "Taberna del Sol"), names(stores))
        rowWith(stores, "Pizzeria Napoli").performClick()
        assertEquals(RestaurantItemsMoreActivity::class.java.name, nextStarted(bannerStores).component!!.className)
    }

    @Test
    fun typedNameNarrowsTheBannerStores() {
        val bannerStores = openBanner(1)
        val stores = bannerStores.findViewById<RecyclerView>(R.id.recyclerViewStoreList)
        rowWith(stores, "Taberna del Sol")
        // The upper-case query still matches a mixed-case name, so matching ignores case.
        bannerStores.findViewById<EditText>(R.id.edRestaurantSearch).setText("NAPOLI")
        waitUntil { names(stores) == listOf("Pizzeria Napoli") }
        // Clearing the text brings back both stores in their first order.
        bannerStores.findViewById<EditText>(R.id.edRestaurantSearch).setText("")
        waitUntil { names(stores) == listOf("Pizzeria Napoli", "Taberna del Sol") }
    }
}
