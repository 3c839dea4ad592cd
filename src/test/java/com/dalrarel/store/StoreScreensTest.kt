/*
 * Drives the store's item screens. It covers the search box on the category items screen and on
 * the paged items screen, a long menu that loads its next page while scrolling, and a store that
 * is closed. Changing an item from a filtered list must update that item in the full list, which
 * the tests check after clearing the search. Stores and items come from the base class's helpers,
 * and the backend's stored menus are edited before a screen opens.
 */
package com.dalrarel.store

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.restaurantItemsMore.RestaurantItemsMoreActivity
import com.dalrarel.ui.restaurantItemsMore.adapter.RestaurantMoreItemsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The store's item screens: the typed filter, paging of a long menu, a closed store. */
class StoreScreensTest : StoreTest() {

    /**
     * Rows on the paged screen use the adapter's second holder type, which holds the item name.
     */
    private fun moreRowName(list: RecyclerView, position: Int) =
        (holder(list, position) as RestaurantMoreItemsAdapter.ItemViewHolderSecond).mBinding.tvItemRestaurantItemsName.text.toString()

    @Test
    fun itemChangedFromTheFilteredListGoesBackInItsOwnPlace() {
        val items = categoryItems("101", "2")
        items.findViewById<EditText>(R.id.edRestaurantItemSearch).setText("arroz")
        // After filtering by "arroz", position 0 is Arroz negro, not the list's first item.
        tap(itemRow(items, 0, 0).constraintItemsMain)
        val detailIntent = nextStarted(items)
        val detail = follow<RestaurantItemsDetailActivity>(detailIntent)
        tap(detail.findViewById(R.id.linearItemDetailPlus))
        tap(detail.findViewById(R.id.linearItemDetailTotalBar))
        returnResult(items, detailIntent, detail)

        items.findViewById<EditText>(R.id.edRestaurantItemSearch).setText("")
        // With the search cleared, the full list keeps its order and the changed item has count 1.
        // This shows the change was written back to the item itself, not to the filtered row.
        assertEquals(listOf("Paella valenciana", "Arroz negro"), items.listItemMain[0].menu_item_detail.map { it.item_name })
        assertEquals(1, OrderCalculation.getTotalQtyFromId(0, "1005"))
    }

    @Test
    fun itemChangedFromTheFilteredPagedListGoesBackInItsOwnPlace() {
        val more = openStore<RestaurantItemsMoreActivity>("102")
        val list = more.findViewById<RecyclerView>(R.id.recyclerViewItems)
        // Store 102 starts with five items on the paged screen.
        waitUntil { list.adapter?.itemCount == 5 }
        more.findViewById<EditText>(R.id.edRestaurantItemSearch).setText("diavola")
        tap((holder(list, 0) as RestaurantMoreItemsAdapter.ItemViewHolderSecond).mBinding.constraintItemsMain)
        val detailIntent = nextStarted(more)
        val detail = follow<RestaurantItemsDetailActivity>(detailIntent)
        tap(detail.findViewById(R.id.linearItemDetailPlus))
        tap(detail.findViewById(R.id.linearItemDetailTotalBar))
        returnResult(more, detailIntent, detail)

        more.findViewById<EditText>(R.id.edRestaurantItemSearch).setText("")
        // Diavola was at position 0 while the filter was on. After the search is cleared, it is
        // back at position 1 behind Margherita and holds the added count.
        assertEquals(listOf("Margherita", "Diavola"), (0..1).map { moreRowName(list, it) })
        assertEquals(1, OrderCalculation.getTotalQtyFromId(0, "2002"))
    }

    @Test
    fun longMenuLoadsItsNextPageAtTheEnd() {
        val store = server.state().store("102")
        val pizzas = store.getAsJsonArray("items")
        // Adds 26 copies of item 2002 with ids 2900 to 2925 and names Pizza 0 to Pizza 25.
        // Together with the five original items, the menu then has 31 entries.
        repeat(26) { i ->
            pizzas.add(serverItem("102", "2002").deepCopy().apply {
                addProperty("item_id", "29${"%02d".format(i)}")
                addProperty("item_name", "Pizza $i")
            })
        }
        val more = openStore<RestaurantItemsMoreActivity>("102")
        val list = more.findViewById<RecyclerView>(R.id.recyclerViewItems)
        // The first page stops at 25 rows. Scrolling to the last row loads the rest.
        waitUntil { list.adapter?.itemCount == 25 }
        list.scrollToPosition(24)
        // Waits until the last entry is a real item and not null, so that every name can be read.
        waitUntil { list.adapter?.itemCount == 31 && (list.adapter as RestaurantMoreItemsAdapter).list.last() != null }
        val names = (list.adapter as RestaurantMoreItemsAdapter).list.map { it!!.item_name }
        // 31 distinct names means the second page was appended without repeating rows from the
        // first.
        assertEquals(31, names.toSet().size)
        assertEquals("Pizza 25", names.last())
    }

    @Test
    fun closedStoreOffersNoAddingUnlessOrdersAreScheduled() {
        var items = openStore<RestaurantItemsActivity>("105")
        waitUntil { items.listFinalData.isNotEmpty() }
        assertEquals(View.VISIBLE, items.findViewById<View>(R.id.tvRestaurantItemsClosed).visibility)
        assertEquals(View.GONE, itemRow(items, 0, 0).relativeItemRestaurantAdd.visibility)

        // With SCHEDULE_ORDER set to "1", the same closed store shows the add button again. The
        // screen is opened again because it reads the flag when it loads.
        AppUtils.SCHEDULE_ORDER = "1"
        items = openStore("105")
        waitUntil { items.listFinalData.isNotEmpty() }
        assertEquals(View.VISIBLE, itemRow(items, 0, 0).relativeItemRestaurantAdd.visibility)
    }
}
