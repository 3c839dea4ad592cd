/*
 * Exercises the price and the checks on the item detail screen for the paella of store 101, item
 * 1004. Each test first edits the backend's stored copy of the item, such as its discount, its
 * group limits or a default option, then opens a fresh detail screen from a new menu copy of the
 * item. It taps the option rows found through the base class's helpers and reads the price label.
 * When an option opens a sub-option screen, the test saves that screen and passes its result back
 * to the detail screen itself.
 */
package com.dalrarel.store

import android.content.Intent
import android.widget.TextView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.restaurantItemsDetail.itemSubChild.ItemSubChildActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The item detail screen's price of the chosen options (RestaurantItemsDetailPresenter) and its checks. */
class ItemCustomisationTest : StoreTest() {

    /**
     * Returns the backend's option group at this index on the paella. Changes to it only take
     * effect for screens opened afterwards.
     */
    private fun paellaGroup(index: Int): JsonObject = serverItem("101", "1004").getAsJsonArray("customize_type")[index].asJsonObject

    private fun detail(): RestaurantItemsDetailActivity = launch(
        RestaurantItemsDetailActivity::class.java,
        Intent(app, RestaurantItemsDetailActivity::class.java).putExtra("storeName", "Taberna del Sol")
            .putExtra("item", menuItem("101", "1004")).putExtra("isRestaurantOn", true)
            .putExtra("parentPos", 0).putExtra("childPos", 0).putExtra("isFromCart", false)
    )

    /**
     * The label shows the amount with its currency, so the expected amounts go through the same
     * currency formatting.
     */
    private fun price(detail: RestaurantItemsDetailActivity) = detail.findViewById<TextView>(R.id.tvRestaurantItemsDetailPrice).text.toString()

    @Test
    fun priceFollowsTheChoicesWithTheItemDiscountAboveItsMinimum() {
        val detail = detail()
        // With only the defaults chosen, the price is the base 12. Choosing option (0,1) adds its
        // price after the item discount, shown as +8.1, for a total of 20.1.
        assertEquals(AppUtils.getAmountWithCurrency("12"), price(detail))
        tap(option(detail, 0, 1).linearItemChildMain)
        assertEquals("+ " + AppUtils.getAmountWithCurrency("8.1"), option(detail, 0, 1).tvItemChildPrice.text.toString())
        assertEquals(AppUtils.getAmountWithCurrency("20.1"), price(detail))
        // Going back to option (0,0) and adding option (1,1) gives 13. This shows that a choice in
        // the first group replaces the earlier one instead of adding to it.
        tap(option(detail, 0, 0).linearItemChildMain)
        tap(option(detail, 1, 1).linearItemChildMain)
        assertEquals(AppUtils.getAmountWithCurrency("13"), price(detail))
    }

    @Test
    fun itemDiscountIsCappedAtItsMaximum() {
        // Raises the item discount to 50. With option (0,1) chosen, the price is 19 rather than
        // the 20.1 seen under the default discount.
        serverItem("101", "1004").getAsJsonObject("discount").addProperty("discount", "50")
        val detail = detail()
        tap(option(detail, 0, 1).linearItemChildMain)
        assertEquals(AppUtils.getAmountWithCurrency("19"), price(detail))
    }

    @Test
    fun groupLimitDropsTheOldestChoiceWhenSubOptionsAreChosen() {
        // With a limit of 2, the third tap in the group pushes out the first choice. The last tap
        // opens the sub-option screen.
        paellaGroup(1).addProperty("is_selection", "2")
        val detail = detail()
        tap(option(detail, 1, 1).linearItemChildMain)
        tap(option(detail, 1, 2).linearItemChildMain)
        tap(option(detail, 1, 0).linearItemChildMain)
        chooseFirstSubOption(detail)
        // 12 + lemon 0 + seafood (4 - 10%) + prawns (1.50 - 10%); the aioli chosen first is dropped
        assertEquals(AppUtils.getAmountWithCurrency("16.95"), price(detail))
    }

    @Test
    fun aSingleChoiceGroupKeepsOnlyTheLastChoice() {
        // With a limit of 1, only the last tap counts. Saving the sub-option screen with nothing
        // chosen still keeps the option.
        paellaGroup(1).addProperty("is_selection", "1")
        val detail = detail()
        tap(option(detail, 1, 1).linearItemChildMain)
        tap(option(detail, 1, 0).linearItemChildMain)
        val subIntent = nextStarted(detail)
        val sub = follow<ItemSubChildActivity>(subIntent)
        tap(sub.findViewById(R.id.tvSubChildSave))
        returnResult(detail, subIntent, sub)
        // 12 + seafood (4 - 10%), with no sub-option; the aioli chosen first is dropped
        assertEquals(AppUtils.getAmountWithCurrency("15.6"), price(detail))
    }

    @Test
    fun noCountOrAMissingRequiredChoiceIsRefused() {
        var detail = detail()
        // Taking the count down to zero and confirming shows the quantity message and leaves the
        // screen open.
        tap(detail.findViewById(R.id.linearItemDetailMinus))
        tap(detail.findViewById(R.id.linearItemDetailTotalBar))
        assertTrue(texts(detail.window.decorView).contains(detail.getString(R.string.validation_qty)))
        assertFalse(detail.isFinishing)

        // Removing the default choice from the size group makes the minimum-choice check fail. The
        // screen then stays open without setting a result.
        paellaGroup(0).getAsJsonArray("option")[0].asJsonObject.remove("is_default")
        detail = detail()
        tap(detail.findViewById(R.id.linearItemDetailTotalBar))
        assertTrue(texts(detail.window.decorView).contains(detail.getString(R.string.min_item_select, "Size", 1)))
        assertFalse(detail.isFinishing)
        assertEquals(null, shadowOf(detail).resultIntent)
    }
}
