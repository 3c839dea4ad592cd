/*
 * Checks the shared cart in OrderCalculation. It covers adding and removing items, one cart line
 * for each distinct set of choices, tax and delivery on the totals, the cart stored in SharedPref,
 * the one-store-per-cart prompt, and stock caps. Most tests first set the cart's store with
 * setRestaurantModelCommon and then add items. The totals come from calculateOrderData, which
 * reads the settings saved in SharedPref and the module's fields such as discountPrice. Items come
 * from the base class's menu and store helpers, and some tests drive the real screens instead of
 * calling the calculator directly.
 */
package com.dalrarel.store

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.utility.convertStringToObject
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The cart rules: counts, customised lines, one store per cart, stock, totals, the stored cart. */
class OrderCalculationTest : StoreTest() {

    /** The paella of store 101 with the given options chosen. */
    private fun paella(vararg chosen: String): MenuItemDetail = menuItem("101", "1004").apply {
        // For each option group, the chosen list is set to the selection ids of that group's
        // options that appear in the arguments, so an id that matches no option is ignored. Each
        // paella starts with a count of 1.
        customize_type.forEach { group -> group.listParent = group.option.mapNotNull { it.selection_id }.filter { it in chosen }.toMutableList() }
        menuItemCount = 1
    }

    @Test
    fun plainItemCountsUpAndDownUntilTheCartIsEmpty() {
        OrderCalculation.setRestaurantModelCommon(storeModel("101"))
        val water = menuItem("101", "1007")
        // Each call is given its own copy of the item, so the cart never holds the object the test
        // keeps changing.
        repeat(3) { OrderCalculation.addAndRemoveItem("1", water.copy()) }
        assertEquals(3, OrderCalculation.listCartItems.single().menuItemCount)
        assertEquals(3, OrderCalculation.getTotalQtyFromId(0, "1007"))

        // Three removals take the line back to zero. At zero the line is dropped and the stored
        // cart string is emptied.
        repeat(3) { OrderCalculation.addAndRemoveItem("-1", water.copy()) }
        assertEquals(0, OrderCalculation.calculateOrderData().qty)
        assertTrue(OrderCalculation.listCartItems.isEmpty())
        assertEquals("", SharedPref["cart_items", ""])
    }

    @Test
    fun customisedItemKeepsOneLinePerChoiceAndRepeatsTheLastOne() {
        OrderCalculation.setRestaurantModelCommon(storeModel("101"))
        OrderCalculation.addItemInCart(paella("5011"))
        OrderCalculation.addItemInCart(paella("5012", "5022"))
        OrderCalculation.addItemInCart(paella("5011"))
        // Adding the 5011 choice a second time merges into its first line, giving counts [2, 1].
        // The last-choice lookup returns the ids of the item's last line ("5012,5022"), even
        // though 5011 was added most recently.
        assertEquals(listOf(2, 1), OrderCalculation.listCartItems.map { it.menuItemCount })
        assertEquals("5012,5022", OrderCalculation.getLastCustomizeItemIds(paella()))

        // The add, flagged to repeat, goes to the line of the last choice. The removal takes one
        // from the first line, which turns [2, 1] into [1, 2].
        OrderCalculation.addAndRemoveItem("1", paella(), true)
        OrderCalculation.addAndRemoveItem("-1", paella())
        assertEquals(listOf(1, 2), OrderCalculation.listCartItems.map { it.menuItemCount })
        assertEquals(2, OrderCalculation.getSingleItemTotalCounts("1004"))
        // 12 + (9 - 10%) + 1 a paella for two with aioli, 12 the plain one
        assertEquals(12.0 + 2 * 21.1, OrderCalculation.calculateOrderData().itemSubTotal, 0.001)
    }

    @Test
    fun totalsAddTaxAndTheDeliveryBandOfTheAmountAndTakeTheDiscount() {
        // Edits the saved settings in place: tax is added on top rather than included, the rate is
        // 5%, and delivery is charged by order amount in two bands.
        val settings = JsonParser.parseString(SharedPref["settingData", ""]).asJsonObject
        settings.addProperty("included_tax", "0")
        settings.addProperty("restaurant_service_tax", "5")
        settings.addProperty("delivery_charges_type", "Amount")
        settings.add("charges", JsonParser.parseString("""[{"min_value":"0","max_value":"10","delivery_charges":"1.50"},
            {"min_value":"10","max_value":"30","delivery_charges":"2.50"}]""") as JsonArray)
        SharedPref.save("settingData", settings.toString())
        OrderCalculation.setRestaurantModelCommon(storeModel("101"))
        OrderCalculation.addItemInCart(menuItem("101", "1007").apply { menuItemCount = 4 })
        OrderCalculation.addItemInCart(menuItem("101", "1005").apply { menuItemCount = 1 })

        var result = OrderCalculation.calculateOrderData()
        // Four waters and one item 1005 make a subtotal of 19.5. Tax is 5% of that, 0.975. The
        // 10-to-30 band gives a delivery charge of 2.50, for a total of 22.975.
        assertEquals(19.5, result.itemSubTotal, 0.001)
        assertEquals(0.975, result.tax, 0.001)
        assertEquals(2.5, result.deliveryCharge, 0.001)
        assertEquals(22.975, result.totalPrice, 0.001)

        // With a discount of 2 and the store's tax at 10%, the subtotal becomes 17.5. Tax is still
        // taken on the 19.5 before the discount, giving 1.95. The total is 17.5 + 1.95 + 2.5 =
        // 21.95.
        OrderCalculation.discountPrice = 2.0
        OrderCalculation.setRestaurantModelCommon(storeModel("101").apply { restaurant_service_tax = "10" })
        result = OrderCalculation.calculateOrderData()
        assertEquals(17.5, result.itemSubTotal, 0.001)
        assertEquals(1.95, result.tax, 0.001)
        assertEquals(21.95, result.totalPrice, 0.001)

        // With ORDER_TYPE set to "0", the same cart has no delivery charge.
        AppUtils.ORDER_TYPE = "0"
        assertEquals(0.0, OrderCalculation.calculateOrderData().deliveryCharge, 0.001)
    }

    @Test
    fun cartIsKeptInThePreferencesUntilCleared() {
        OrderCalculation.setRestaurantModelCommon(storeModel("101"))
        // The sub-option 50211 is set on the chosen option 5021. It appears after the parent ids
        // in the stored line's joined id string.
        OrderCalculation.addItemInCart(paella("5012", "5021").apply { customize_type[1].option[0].listChild = mutableListOf("50211") })
        OrderCalculation.addAndRemoveItem("1", menuItem("101", "1007"))

        val storedItems = convertStringToObject("cart_items")
        val storedStore = convertStringToObject("cart_restaurant", RestaurantModel::class.java)
        assertEquals("101", storedStore!!.restaurant_id)
        assertEquals(listOf("1004", "1007"), storedItems.map { it.item_id })
        assertEquals("5012,5021,50211", OrderCalculation.getSelectedCustomIds(storedItems[0]))
        val before = OrderCalculation.calculateOrderData()
        // Replacing the in-memory list with the copy read from the preferences gives the same
        // totals, so the stored cart is enough to rebuild the order.
        OrderCalculation.listCartItems = storedItems
        assertEquals(before, OrderCalculation.calculateOrderData())

        OrderCalculation.clearCartData()
        assertEquals("", SharedPref["cart_items", ""])
        assertEquals("", SharedPref["cart_restaurant", ""])
    }

    @Test
    fun itemOfAnotherStoreEmptiesTheCartOnlyWhenConfirmed() {
        OrderCalculation.setRestaurantModelCommon(storeModel("101"))
        OrderCalculation.addAndRemoveItem("1", menuItem("101", "1007"))
        // The cart holds an item of store 101 while store 103's items screen is opened.
        val items = openStore<RestaurantItemsActivity>("103")
        waitUntil { items.listFinalData.isNotEmpty() }

        tap(itemRow(items, 0, 0).relativeItemRestaurantAdd)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(items.getString(R.string.Cart_will_remove_confirm), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Declining the prompt leaves the old cart untouched.
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE))
        assertEquals(listOf("1007"), OrderCalculation.listCartItems.map { it.item_id })

        tap(itemRow(items, 0, 0).relativeItemRestaurantAdd)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the prompt empties the cart, adds store 103's item and makes 103 the cart's
        // store.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(listOf("3001"), OrderCalculation.listCartItems.map { it.item_id })
        assertEquals("103", OrderCalculation.restaurantModel!!.restaurant_id)
    }

    @Test
    fun stockLimitsWhatCanBeAdded() {
        // With stock at zero, the add button on the list refuses the item and shows the maximum
        // message.
        serverItem("101", "1005").addProperty("quantity", "0")
        val items = categoryItems("101", "2")

        tap(itemRow(items, 0, 1).relativeItemRestaurantAdd)
        waitUntil { texts(items.window.decorView).contains(items.getString(R.string.Maximum_item_reached)) }
        assertTrue(OrderCalculation.listCartItems.isEmpty())

        // Raises the stock to 2 before opening the detail screen. Three taps on plus stop at 2 and
        // show the maximum message, and returning the result puts 2 in the cart.
        serverItem("101", "1005").addProperty("quantity", "2")
        tap(itemRow(items, 0, 1).constraintItemsMain)
        val detailIntent = nextStarted(items)
        val detail = follow<RestaurantItemsDetailActivity>(detailIntent)
        repeat(3) { tap(detail.findViewById(R.id.linearItemDetailPlus)) }
        assertEquals("2", detail.findViewById<TextView>(R.id.tvItemDetailCount).text.toString())
        assertTrue(texts(detail.window.decorView).contains(detail.getString(R.string.Maximum_item_reached)))
        tap(detail.findViewById(R.id.linearItemDetailTotalBar))
        returnResult(items, detailIntent, detail)
        assertEquals(2, OrderCalculation.getTotalQtyFromId(0, "1005"))
    }
}
