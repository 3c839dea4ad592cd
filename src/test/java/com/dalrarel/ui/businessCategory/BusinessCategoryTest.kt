package com.dalrarel.ui.businessCategory

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.ui.businessCategory.storeListByCategory.StoreListActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The home of several business categories, and the stores of one (on a screen tall enough for five stores). */
@Config(qualifiers = "h1000dp")
class BusinessCategoryTest : AppTest() {

    private fun openCategories(): DashboardActivity {
        // The setting is changed before startApp so the app loads it with the rest of its
        // settings.
        server.state().settings().addProperty("business_category_item", "2")
        startApp()
        setLocation()
        return launch(DashboardActivity::class.java)
    }

    /** The names shown in the list's rows (the loading row of the next page has none). */
    private fun names(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(id)?.text?.toString() }

    /** A category's stores near the location; a store tap opens its menu. */
    @Test
    fun categoryListsItsStores() {
        val dashboard = openCategories()
        val categories = dashboard.findViewById<RecyclerView>(R.id.recyclerViewBusinessCategoryList)
        rowWith(categories, "Restaurants").performClick()
        val storeList = follow<StoreListActivity>(nextStarted(dashboard))
        val stores = storeList.findViewById<RecyclerView>(R.id.recyclerViewStoreList)
        // The last store's row is awaited first. The h1000dp screen keeps all five rows attached,
        // so names sees every store.
        rowWith(stores, "Burger Lab")
        assertEquals(listOf("Taberna del Sol", "Sakura Sushi", "Pizzeria Napoli", "Green Bowl", "Burger Lab"),
            names(stores, R.id.tvItemRestaurantName))
        rowWith(stores, "Taberna del Sol").performClick()
        assertEquals(StoreMainCategoryActivity::class.java.name, nextStarted(storeList).component!!.className)
    }
}
