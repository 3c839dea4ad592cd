/*
 * Walks through the store screens against the test server: store information, menu browsing by
 * category and by paged menus, search inside a store, item photos, row steppers, and adding plain
 * and customised items. Screens are opened either directly through the helpers or by following the
 * intent the previous screen started. Cart outcomes are checked on the total bar and in the shared
 * OrderCalculation and SharedPref state.
 */
package com.dalrarel.store

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.itemImages.ItemImagesActivity
import com.dalrarel.ui.restaurantInfo.RestaurantInfoActivity
import com.dalrarel.ui.restaurantItems.MenuBottomSheet
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsMainAdapter
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.restaurantItemsMore.RestaurantItemsMoreActivity
import com.dalrarel.ui.restaurantItemsMore.adapter.RestaurantMoreItemsAdapter
import com.dalrarel.ui.searchItem.SearchRestaurantItemActivity
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreJobsTest : StoreTest() {

    /**
     * Launches the category screen directly, with the store's model in the restaurantModel extra.
     */
    private fun categoryScreen(storeId: String): StoreMainCategoryActivity =
        launch(StoreMainCategoryActivity::class.java, Intent(app, StoreMainCategoryActivity::class.java).putExtra("restaurantModel", storeModel(storeId)))

    /** The store information screen shows address, licence, timetables, the map marker and the reviews. */
    @Test
    fun storeInformation() {
        // Pins the server clock so that relative review ages, such as the first row's, stay the
        // same from run to run.
        server.state().setNow(java.time.LocalDateTime.of(2024, 5, 1, 14, 2))
        val category = categoryScreen("101")
        tap(category.findViewById(R.id.tvItemsInfo))
        val info = follow<RestaurantInfoActivity>(nextStarted(category))
        // Uses the licence text as the sign that the store details have arrived, before the other
        // texts are read.
        waitUntil { texts(info.window.decorView).contains("MAD-2019-0101") }
        assertTrue(texts(info.window.decorView).containsAll(listOf("Taberna del Sol", "Calle Mayor 10")))
        assertEquals(7, info.findViewById<RecyclerView>(R.id.recyclerViewInfoDeliveryTime).adapter!!.itemCount)
        var map: GoogleMap? = null
        (info.supportFragmentManager.findFragmentById(R.id.mapAddressStoreInfo) as SupportMapFragment).getMapAsync { map = it }
        // The map arrives through its async callback, so the wait covers both the callback and the
        // marker being placed; single() also fails on a second marker.
        waitUntil { map != null && map!!.markers.isNotEmpty() }
        assertEquals(LatLng(40.4155, -3.7074), map!!.markers.single().position)

        tap(info.findViewById(R.id.lvReview))
        val reviews = info.findViewById<RecyclerView>(R.id.recyclerViewReviewList)
        waitUntil { reviews.adapter?.itemCount == 2 }
        assertTrue(texts(holder(reviews, 0).itemView).containsAll(listOf("Carla", "3 days ago")))
    }

    /** A store with menu categories: category, its menus as tabs and lists, the menu sheet jumps to a menu. */
    @Test
    fun browseMenuByCategory() {
        val category = categoryScreen("101")
        val categories = category.findViewById<RecyclerView>(R.id.recyclerViewBusinessCategoryList)
        waitUntil { categories.adapter?.itemCount == 2 }
        tap(holder(categories, 1).itemView)
        val opened = nextStarted(category)
        // The second category passes its id, its name and an image URL built on the test server's
        // base URL.
        assertEquals(listOf("2", "Mains", server.baseUrl() + "images/mains.png"),
            listOf("stCategoryId", "stCategoryName", "stCategoryImage").map { opened.getStringExtra(it) })
        val items = follow<RestaurantItemsActivity>(opened)
        waitUntil { items.listFinalData.isNotEmpty() }
        val tabs = items.findViewById<TabLayout>(R.id.tabLayoutMenu)
        assertEquals(listOf("Rice dishes", "Drinks"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Paella valenciana", itemRow(items, 0, 0).tvItemRestaurantItemsName.text.toString())

        tap(items.findViewById(R.id.imageItemsMenuAll))
        // The menu sheet is shown under the tag menuItem. Tapping its second menu selects tab
        // position 1.
        val sheet = items.supportFragmentManager.findFragmentByTag("menuItem") as MenuBottomSheet
        val menus = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewStoreMenu)
        tap(holder(menus, 1).itemView.findViewById(R.id.linearItemRestaurantMenu))
        assertEquals(1, tabs.selectedTabPosition)
        tap(items.findViewById(R.id.imageItemsMenuAll))
        // Reopens the sheet and rotates while its menu list is on screen.
        rotate(items, R.id.recyclerViewStoreMenu)
    }

    /** A store with many items opens the paged screen: menus strip, a menu's items, another menu from the sheet. */
    @Test
    fun browseManyItemsByMenu() {
        // Store 102 opens the paged screen, which shows five rows before any menu is chosen.
        val more = openStore<RestaurantItemsMoreActivity>("102")
        val list = more.findViewById<RecyclerView>(R.id.recyclerViewItems)
        waitUntil { list.adapter?.itemCount == 5 }
        assertEquals(listOf("Pizzas", "Pasta", "Desserts"), more.listMenu.map { it.menu_name })
        tap(more.findViewById(R.id.imageItemsMenuAll))
        val sheet = more.supportFragmentManager.findFragmentByTag("menuItem")!!
        val menus = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewStoreMenu)
        tap(holder(menus, 2).itemView.findViewById(R.id.linearItemRestaurantMenu))
        // Choosing the third menu replaces the list with that menu's three items; the cast below
        // checks that those rows use ItemViewHolderSecond.
        waitUntil { list.adapter?.itemCount == 3 }
        val row = (holder(list, 0) as RestaurantMoreItemsAdapter.ItemViewHolderSecond).mBinding
        assertEquals("Tiramisu", row.tvItemRestaurantItemsName.text.toString())
    }

    /** Search inside one store: a small menu is filtered as typed, a large one is searched on the server. */
    @Test
    fun searchItemsInsideAStore() {
        val items = openStore<RestaurantItemsActivity>("103")
        waitUntil { items.listItemMain.isNotEmpty() }
        tap(items.findViewById(R.id.imgCommonSearch))
        val search = follow<SearchRestaurantItemActivity>(nextStarted(items))
        val query = search.findViewById<EditText>(R.id.edRestaurantItemSearch)
        val found = search.findViewById<RecyclerView>(R.id.recyclerViewItems)
        // a miss before any match, then an empty query, shows the whole menu again
        query.setText("zzz")
        query.setText("")
        assertEquals(View.VISIBLE, found.visibility)
        // Both sides are compared as item totals summed over menus, because the adapter's list is
        // grouped by menu.
        assertEquals(items.listItemMain.sumOf { it.menu_item_detail.size }, (found.adapter as RestaurantItemsMainAdapter).list.sumOf { it.menu_item_detail.size })
        query.setText("bowl")
        assertEquals(2, (found.adapter as RestaurantItemsMainAdapter).list.sumOf { it.menu_item_detail.size })

        val more = openStore<RestaurantItemsMoreActivity>("102")
        tap(more.findViewById(R.id.imgCommonSearch))
        val serverSearch = follow<SearchRestaurantItemActivity>(nextStarted(more))
        val field = serverSearch.findViewById<EditText>(R.id.edRestaurantItemSearch)
        field.setText("gnocchi")
        // The large store is searched through the keyboard search action, and results come back
        // asynchronously, hence the wait below.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = serverSearch.findViewById<RecyclerView>(R.id.recyclerViewItems)
        waitUntil { results.adapter != null && (results.adapter as RestaurantItemsMainAdapter).list.isNotEmpty() }
        assertEquals(listOf("Gnocchi al pesto"), (results.adapter as RestaurantItemsMainAdapter).list.flatMap { it.menu_item_detail }.map { it.item_name })
    }

    /** Tapping an item's picture opens its photos. */
    @Test
    fun viewItemPhotos() {
        val items = openStore<RestaurantItemsActivity>("103")
        waitUntil { items.listItemMain.isNotEmpty() }
        tap(itemRow(items, 0, 0).relativeItemImage)
        val photos = follow<ItemImagesActivity>(nextStarted(items))
        assertEquals(2, photos.findViewById<ViewPager>(R.id.viewPagerImages).adapter!!.count)
        assertTrue(texts(photos.window.decorView).contains("Buddha bowl"))
    }

    /** After Add the row shows its own stepper at 1; its + and - change the count and the total bar. */
    @Test
    fun changeTheQuantityOnTheItemRow() {
        // Row (0, 1) is the second item of the first menu, a plain item priced at 13.5.
        val items = categoryItems("101", "2")
        tap(itemRow(items, 0, 1).relativeItemRestaurantAdd)
        assertEquals("1", itemRow(items, 0, 1).tvItemCount.text.toString())
        // Each pair is a stepper button and the count expected after tapping it: + takes the count
        // from 1 to 2, then - takes it back to 1.
        for ((button, count) in listOf(R.id.linearItemPlus to 2, R.id.linearItemMinus to 1)) {
            // The row is fetched again on every pass and after every tap, so each check sees the
            // row as it is currently bound.
            val row = itemRow(items, 0, 1)
            assertTrue(row.linearItemAdding.isShown && !row.relativeItemRestaurantAdd.isShown)
            tap(row.root.findViewById<View>(button).also { assertTrue(it.isShown) })
            assertEquals(count.toString(), itemRow(items, 0, 1).tvItemCount.text.toString())
            // The expected bar text is count items at 13.5 each; for example, 2 items cost 27.0,
            // formatted the way the app formats amounts.
            val total = items.getString(R.string.cart_items_price, count, AppUtils.getAmountWithCurrency(13.5 * count))
            assertTrue(texts(items.findViewById(R.id.linearItemsTotalBar)).contains(total))
        }
    }

    /** A plain item goes into the cart from its row; a customised one through its options and sub-options. */
    @Test
    fun addItemsToTheCart() {
        val items = categoryItems("101", "2")

        // The plain item is added from its row and raised to 2, worth 27.0.
        tap(itemRow(items, 0, 1).relativeItemRestaurantAdd)
        tap(itemRow(items, 0, 1).linearItemPlus)
        assertEquals("2", itemRow(items, 0, 1).tvItemCount.text.toString())

        // Add on the customised first item opens its detail screen instead of changing the cart.
        tap(itemRow(items, 0, 0).relativeItemRestaurantAdd)
        val detailIntent = nextStarted(items)
        val detail = follow<RestaurantItemsDetailActivity>(detailIntent)
        // Picks the second option of the first group, the first option of the second group and
        // then the first sub-option. These choices produce the custom ids checked below.
        tap(option(detail, 0, 1).linearItemChildMain)
        tap(option(detail, 1, 0).linearItemChildMain)
        chooseFirstSubOption(detail)
        tap(detail.findViewById(R.id.linearItemDetailPlus))
        // After +, the price covers two units: 50.1, or 25.05 each.
        assertEquals(AppUtils.getAmountWithCurrency("50.1"), detail.findViewById<TextView>(R.id.tvRestaurantItemsDetailPrice).text.toString())
        tap(detail.findViewById(R.id.linearItemDetailTotalBar))
        // Hands the detail screen's result back to the items screen, which puts the item in the
        // cart.
        returnResult(items, detailIntent, detail)

        val paella = OrderCalculation.listCartItems.single { it.item_id == "1004" }
        assertEquals(2, paella.menuItemCount)
        assertEquals("5012,5021,50211", OrderCalculation.getSelectedCustomIds(paella))
        // The quantity is 2 plain + 2 customised = 4. The saved cart_items string includes the
        // sub-option id, and the bar shows 27.0 + 50.1 = 77.1.
        assertEquals(4, OrderCalculation.calculateOrderData().qty)
        assertTrue(SharedPref["cart_items", ""].contains("50211"))
        assertTrue(texts(items.findViewById(R.id.linearItemsTotalBar)).contains(items.getString(R.string.cart_items_price, 4, AppUtils.getAmountWithCurrency(77.1))))
    }
}
