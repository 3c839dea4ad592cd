/*
 * Tests the dashboard's home store list against the test server. It covers the nearby stores and
 * the screen each tap opens, closed marks at a pinned time, the empty state, switching to pickup,
 * and sorting and cuisine filtering. The filter choices live in static AppUtils fields, so
 * noFilter clears them around every test, and a test may preset them before the dashboard loads.
 * The sheet and option helpers poll until their view exists.
 */
package com.dalrarel.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItemsMore.RestaurantItemsMoreActivity
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.LocalDateTime

/** The multi-store home: nearby stores, delivery or pickup, filter and sort. */
class HomeStoresTest : AppTest() {

    /**
     * Runs both before and after each test, because the static filter values would otherwise carry
     * over from one test to the next.
     */
    @Before
    @After
    fun noFilter() {
        AppUtils.stSortData = ""
        AppUtils.stCuisinesData = ""
        AppUtils.stOfferMore = ""
    }

    /** Monday 17:00: Sakura Sushi (12-16, 19-23:30) and Burger Lab (no hours) are closed. */
    private fun openHome(): DashboardActivity {
        // The clock and the location are set before the dashboard launches, so its first load
        // already sees them.
        server.state().setNow(LocalDateTime.of(2025, 6, 2, 17, 0))
        startApp()
        setLocation()
        return launch(DashboardActivity::class.java)
    }

    private fun home(dashboard: DashboardActivity) =
        dashboard.supportFragmentManager.findFragmentById(R.id.dashboardContainer) as HomeFragment

    private fun filterSheet(dashboard: DashboardActivity): View {
        dashboard.findViewById<View>(R.id.lvFilterOption).performClick()
        var sheet: View? = null
        // The safe-call chain stays null until the child fragment's dialog has a window. The
        // lambda both stores the view and reports whether it is ready.
        waitUntil { sheet = (home(dashboard).childFragmentManager.findFragmentByTag("filter") as DialogFragment?)?.dialog?.window?.decorView; sheet != null }
        return sheet!!
    }

    private fun stores(dashboard: DashboardActivity): RecyclerView = dashboard.findViewById(R.id.recyclerViewDashboardList)

    /** The store names shown (the loading row of the next page has none). */
    private fun storeNames(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.tvItemRestaurantName)?.text?.toString() }

    /**
     * Collects the RecyclerViews under root depth-first and does not look inside a RecyclerView
     * once found.
     */
    private fun lists(root: View): List<RecyclerView> = when (root) {
        is RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun optionRow(sheet: View, text: String): View {
        var row: View? = null
        // Takes the first attached row of any list in the sheet whose texts contain the given
        // text, retrying until one appears.
        waitUntil { row = lists(sheet).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }.firstOrNull { text in texts(it) }; row != null }
        return row!!
    }

    /** The nearby stores of the chosen location, nearest first, and a store tap opens its menu. */
    @Test
    fun nearbyStoresOpenTheStoreMenu() {
        val dashboard = openHome()
        val list = stores(dashboard)
        rowWith(list, "Burger Lab")
        // Stores are listed nearest first from the set location.
        assertEquals(listOf("Taberna del Sol", "Sakura Sushi", "Pizzeria Napoli", "Green Bowl", "Burger Lab"), storeNames(list))
        rowWith(list, "Taberna del Sol").performClick()
        val next = nextStarted(dashboard)
        assertEquals(StoreMainCategoryActivity::class.java.name, next.component!!.className)
        val menu = follow<StoreMainCategoryActivity>(next)
        rowWith(menu.findViewById(R.id.recyclerViewBusinessCategoryList), "Tapas & starters")
    }

    @Test
    fun closedStoresAreMarkedClosed() {
        val list = stores(openHome())
        val closed = app.getString(R.string.closed)
        assertTrue(closed in texts(rowWith(list, "Sakura Sushi")))
        assertFalse(closed in texts(rowWith(list, "Taberna del Sol")))
    }

    @Test
    fun noStoreNearShowsTheEmptyState() {
        startApp()
        setLocation("41.3874", "2.1686", "Barcelona")
        val dashboard = launch(DashboardActivity::class.java)
        val empty = home(dashboard).mBinding.layoutDashboardNoData.lvNoDataMain
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, stores(dashboard).visibility)
    }

    @Test
    fun storeTapOpensTheScreenForItsNumberOfItems() {
        val dashboard = openHome()
        val list = stores(dashboard)
        rowWith(list, "Pizzeria Napoli").performClick()
        // Which screen opens depends on how many items a store has: the paged screen for one
        // store, the plain items screen for the other.
        assertEquals(RestaurantItemsMoreActivity::class.java.name, nextStarted(dashboard).component!!.className)
        rowWith(list, "Green Bowl").performClick()
        assertEquals(RestaurantItemsActivity::class.java.name, nextStarted(dashboard).component!!.className)
    }

    /** Choosing pickup makes it the order type, empties the cart and shows the stores' pickup hours. */
    @Test
    fun pickupEmptiesTheCartAndShowsPickupHours() {
        server.state().setNow(LocalDateTime.of(2025, 6, 2, 17, 0))
        startApp()
        setLocation()
        // Puts an item in the cart before the dashboard opens, so that pickup emptying the cart
        // can be seen.
        OrderCalculation.addItemInCart(Gson().fromJson("""{"item_id":"3001","item_name":"Buddha bowl","price":"9.5","menuItemCount":1}""",
            RestaurantItemModel.ItemModel.MenuItemDetail::class.java))
        val dashboard = launch(DashboardActivity::class.java)
        val list = stores(dashboard)
        val closed = app.getString(R.string.closed)
        // At the pinned time this store is open for delivery. After the switch it must show
        // closed, going by its pickup hours.
        assertFalse(closed in texts(rowWith(list, "Green Bowl")))
        rowWith(dashboard.findViewById(R.id.recyclerViewDashboardOrderType), app.getString(R.string.pickup)).performClick()
        assertEquals("0", AppUtils.ORDER_TYPE)
        assertEquals("", SharedPref["cart_items", ""])
        waitUntil { closed in texts(rowWith(list, "Green Bowl")) }
    }

    /** Sort by cost for two among the chosen cuisines. */
    @Test
    fun filterBySortAndCuisines() {
        val dashboard = openHome()
        val list = stores(dashboard)
        rowWith(list, "Burger Lab")
        // Waits for the cuisine list to load so the sheet's cuisine tab has rows to tap.
        waitUntil { AppUtils.listCuisines.isNotEmpty() }
        val sheet = filterSheet(dashboard)
        optionRow(sheet, app.getString(R.string.sort_sub_costOfTwo)).performClick()
        val tabs = sheet.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabFilter)
        tabs.getTabAt(1)!!.view.performClick()
        for (cuisine in listOf("Vegetarian", "Pizza", "Spanish")) optionRow(sheet, cuisine).performClick()
        sheet.findViewById<View>(R.id.tvFilterApply).performClick()
        // Cost sorting over the three cuisines leaves three stores, in this order.
        waitUntil { storeNames(list) == listOf("Green Bowl", "Pizzeria Napoli", "Taberna del Sol") }
        // The filter label turns the primary colour while a filter is set.
        assertEquals(ContextCompat.getColor(dashboard, R.color.colorPrimary), dashboard.findViewById<TextView>(R.id.tvFilterLable).currentTextColor)
    }

    @Test
    fun clearingTheFilterListsEveryStoreAgain() {
        // Preset before openHome so that the first load is already filtered down to one store.
        AppUtils.stSortData = "1"
        AppUtils.stCuisinesData = "6"
        val dashboard = openHome()
        val list = stores(dashboard)
        rowWith(list, "Sakura Sushi")
        assertEquals(listOf("Sakura Sushi"), storeNames(list))
        filterSheet(dashboard).findViewById<View>(R.id.tvFilterClearAll).performClick()
        waitUntil { storeNames(list).size == 5 }
        // After Clear all, the label returns to the plain black text colour. The sheet is then
        // reopened and rotated with its Apply button on screen.
        assertEquals(ContextCompat.getColor(dashboard, R.color.textBlack), dashboard.findViewById<TextView>(R.id.tvFilterLable).currentTextColor)
        tap(dashboard.findViewById(R.id.lvFilterOption))
        rotate(dashboard, R.id.tvFilterApply)
    }
}
