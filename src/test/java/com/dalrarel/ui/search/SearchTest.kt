/*
 * Tests the search tab (tab index 1) of the home screen: store and item results, where a result
 * leads, and the recent searches. Recent searches are kept in SharedPref under RECENT_SEARCHES,
 * with each text in quotes, and are shown in the recent list. A single-store app is chosen by a
 * server setting made before the app starts.
 */
package com.dalrarel.ui.search

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.pref.RECENT_SEARCHES
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItemsMore.RestaurantItemsMoreActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** Search of stores and items, with the recent searches. */
class SearchTest : AppTest() {

    /**
     * The single-store setting has to reach the server state before startApp, so the app reads it
     * when it starts.
     */
    private fun openSearch(singleStore: Boolean = false): DashboardActivity {
        if (singleStore) server.state().settings().addProperty("is_single_restaurant", "Yes")
        startApp()
        setLocation()
        val dashboard = launch(DashboardActivity::class.java)
        settle(300)
        dashboard.findViewById<TabLayout>(R.id.tabDashboard).getTabAt(1)!!.view.performClick()
        // The search field exists only once the tab's content is shown after the click.
        waitUntil { dashboard.findViewById<View>(R.id.editTextSearch) != null }
        return dashboard
    }

    private fun results(dashboard: DashboardActivity): RecyclerView = dashboard.findViewById(R.id.recyclerSearchResult)

    private fun recent(dashboard: DashboardActivity): RecyclerView = dashboard.findViewById(R.id.recyclerRecentSaearches)

    /**
     * Collects every text of each visible row in child order. With one text per row, this is the
     * displayed order of the recent searches.
     */
    private fun recentTexts(dashboard: DashboardActivity): List<String> {
        val list = recent(dashboard)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /** Searches for the text, waits for it to be kept, and clears the field as the cancel button does. */
    private fun search(dashboard: DashboardActivity, text: String) {
        dashboard.findViewById<EditText>(R.id.editTextSearch).setText(text)
        // Matching the text with its quotes means "pizza" is not satisfied by a stored "pizzeria".
        // Waiting for it keeps each search stored before the next one starts. Cancel clears the
        // field so the recent list shows again.
        waitUntil { "\"$text\"" in SharedPref[RECENT_SEARCHES, ""] }
        settle(1000)
        dashboard.findViewById<View>(R.id.textSearchCancel).performClick()
    }

    /** A store found by name opens its menu. */
    @Test
    fun foundStoreOpensItsMenu() {
        val dashboard = openSearch()
        dashboard.findViewById<EditText>(R.id.editTextSearch).setText("napoli")
        rowWith(results(dashboard), "Pizzeria Napoli").performClick()
        assertEquals(RestaurantItemsMoreActivity::class.java.name, nextStarted(dashboard).component!!.className)
    }

    @Test
    fun noMatchSaysNothingWasFound() {
        val dashboard = openSearch()
        dashboard.findViewById<EditText>(R.id.editTextSearch).setText("atlantis")
        waitUntil { app.getString(R.string.no_result_search) in texts(dashboard.window.decorView) }
        assertEquals(View.GONE, results(dashboard).visibility)
    }

    @Test
    fun foundItemOpensItsStoreAtItsMenu() {
        val dashboard = openSearch()
        dashboard.findViewById<EditText>(R.id.editTextSearch).setText("falafel")
        // The items type groups results by store, and each store row holds its items in a nested
        // recyclerItems list.
        rowWith(dashboard.findViewById(R.id.recyclerSearchType), app.getString(R.string.lable_items)).performClick()
        val store = rowWith(results(dashboard), "Green Bowl")
        rowWith(store.findViewById(R.id.recyclerItems), "Falafel bowl").performClick()
        val next = nextStarted(dashboard)
        assertEquals(RestaurantItemsActivity::class.java.name, next.component!!.className)
        // The started screen gets the found item's id so it can open at that item.
        assertEquals("31", next.getStringExtra("searchedMenuID"))
    }

    @Test
    fun recentSearchesKeepTheLastFiveNewestFirst() {
        val dashboard = openSearch()
        // Six searches leave five, newest first. "taberna", the oldest, is dropped.
        for (text in listOf("taberna", "pizza", "sushi", "bowl", "burger", "tapas")) search(dashboard, text)
        waitUntil { recentTexts(dashboard) == listOf("tapas", "burger", "bowl", "sushi", "pizza") }
    }

    @Test
    fun recentSearchIsReusedAndDeleted() {
        val dashboard = openSearch()
        for (text in listOf("pizza", "sushi", "bowl")) search(dashboard, text)
        // Before reuse the order is bowl, sushi, pizza. Reusing pizza moves it to the front,
        // giving pizza, bowl, sushi. Deleting sushi then leaves pizza, bowl, and removes it from
        // the stored string too.
        rowWith(recent(dashboard), "pizza").performClick()
        assertEquals("pizza", dashboard.findViewById<EditText>(R.id.editTextSearch).text.toString())
        rowWith(results(dashboard), "Pizzeria Napoli")
        settle(1000)
        dashboard.findViewById<View>(R.id.textSearchCancel).performClick()
        waitUntil { recentTexts(dashboard).firstOrNull() == "pizza" }
        rowWith(recent(dashboard), "sushi").findViewById<View>(R.id.imageItemRecentSearchDelete).performClick()
        waitUntil { recentTexts(dashboard).size == 2 }
        assertEquals(listOf("pizza", "bowl"), recentTexts(dashboard))
        assertEquals(false, "sushi" in SharedPref[RECENT_SEARCHES, ""])
    }

    @Test
    fun singleStoreSearchOpensTheCategoryAtTheItemsMenu() {
        val dashboard = openSearch(singleStore = true)
        dashboard.findViewById<EditText>(R.id.editTextSearch).setText("croquetas")
        // In a single-store app the results are grouped by menu category instead of by store. The
        // item screen gets both the category id and the item id.
        val category = rowWith(results(dashboard), "Tapas & starters")
        rowWith(category.findViewById(R.id.recyclerItems), "Croquetas de jamon").performClick()
        val next = nextStarted(dashboard)
        assertEquals(RestaurantItemsActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("stCategoryId"))
        assertEquals("11", next.getStringExtra("searchedMenuID"))
    }
}
