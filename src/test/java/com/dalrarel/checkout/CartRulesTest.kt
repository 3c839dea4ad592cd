/*
 * Drives CartSummaryActivity through openCart from CheckoutTest and checks the amounts on screen
 * and in the static OrderCalculation state. Quantities change through the plus and minus controls
 * of the first cart row, and promo codes go through the code field and its apply button. Backend
 * settings are changed before the cart opens, so the totals load with them.
 */
package com.dalrarel.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.cartSummary.CartSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cart totals, delivery charges, minimum order and promo codes (CartSummary, OrderCalculation). */
class CartRulesTest : CheckoutTest() {

    /**
     * Types the code and taps apply; callers then wait on discountPrice or on the shown message
     * before asserting.
     */
    private fun applyCode(cart: CartSummaryActivity, code: String) {
        cart.findViewById<android.widget.EditText>(R.id.edSummaryPromoCode).setText(code)
        tap(cart.findViewById(R.id.tvSummaryApply))
    }

    /**
     * Both helpers act on row 0 only, so they suit carts holding a single line.
     */
    private fun plus(cart: CartSummaryActivity) =
        tap(row(cart.findViewById<RecyclerView>(R.id.recyclerViewCartItems), 0).findViewById(R.id.linearItemPlus))

    private fun minus(cart: CartSummaryActivity) =
        tap(row(cart.findViewById<RecyclerView>(R.id.recyclerViewCartItems), 0).findViewById(R.id.linearItemMinus))

    @Test
    fun belowTheMinimumOrderCheckoutOnlyWarns() {
        // One unit of 1001 stays under the store's minimum: checkout shows the minimum-order
        // message and starts no activity.
        val cart = openCart("101", "1001" to 1)
        tap(cart.findViewById(R.id.tvCartCheckout))
        assertTrue(shows(cart, "The minimum order is"))
        assertNull(shadowOf(cart).nextStartedActivity)
    }

    @Test
    fun percentCouponIsCappedAndDroppedBelowItsMinimum() {
        val cart = openCart("101", "1002" to 3)
        applyCode(cart, "WELCOME10")
        waitUntil { OrderCalculation.discountPrice > 0 }
        // Three units give 2.10 off; five more, eight in all, give 5.00, the coupon's cap; six
        // fewer leave two, under the coupon's minimum, so the discount drops to 0, the apply
        // button shows again and the total is 15.50.
        assertEquals(2.10, OrderCalculation.discountPrice, 0.001)
        ShadowDialog.getLatestDialog().dismiss()

        repeat(5) { plus(cart) }
        assertEquals(5.0, OrderCalculation.discountPrice, 0.001)

        repeat(6) { minus(cart) }
        assertEquals(0.0, OrderCalculation.discountPrice, 0.001)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.tvSummaryApply).visibility)
        assertTrue(text(cart, R.id.tvCartTotalAmount).endsWith("15.50"))
    }

    @Test
    fun flatCouponOfItsOwnStore() {
        val cart = openCart("102", "2001" to 3)
        applyCode(cart, "FLAT5")
        waitUntil { OrderCalculation.discountPrice > 0 }
        assertEquals(5.0, OrderCalculation.discountPrice, 0.001)
    }

    @Test
    fun refusedCouponShowsTheReason() {
        val cart = openCart("101", "1002" to 3)
        applyCode(cart, "SUMMER20")
        waitUntil { shows(cart, "This promo code has expired") }
        assertEquals(0.0, OrderCalculation.discountPrice, 0.001)
    }

    @Test
    fun removingTheLastItemEmptiesTheCart() {
        val cart = openCart("101", "1001" to 2)
        minus(cart)
        minus(cart)
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.layoutNoData).visibility)
        assertTrue(OrderCalculation.listCartItems.isEmpty())
        // Emptying the cart also clears the stored cart_items preference, not only the in-memory
        // list.
        assertEquals("", SharedPref["cart_items", ""])
    }

    @Test
    fun pickupHasNoDeliveryCharge() {
        val cart = openCart("101", "1001" to 2, pickup = true)
        assertTrue(text(cart, R.id.tvCartDeliveryCharge).endsWith("0.00"))
        assertTrue(text(cart, R.id.tvCartTotalAmount).endsWith("11.00"))
        assertEquals("Calle Mayor 10, 28013 Madrid", text(cart, R.id.tvPickupAddress))
    }

    @Test
    fun chargeByOrderAmountAndTaxOnTop() {
        // Charges by amount with tax added on top: 1.10 is 10% of 11.00, the amount for 1001 x2
        // seen in the pickup test, and with the 4.00 charge the total reaches 16.10;
        // deliveryChargeKM stays at 0 or below.
        server.state().settings().addProperty("delivery_charges_type", "Amount")
        server.state().settings().addProperty("included_tax", "0")
        server.state().settings().addProperty("restaurant_service_tax", "10")
        val cart = openCart("101", "1001" to 2)
        assertTrue(text(cart, R.id.tvCartDeliveryCharge).endsWith("4.00"))
        assertEquals("VAT(10.0%)", text(cart, R.id.tvCartTaxTitle))
        assertTrue(text(cart, R.id.tvCartTax).endsWith("1.10"))
        assertTrue(text(cart, R.id.tvCartTotalAmount).endsWith("16.10"))
        assertFalse(OrderCalculation.deliveryChargeKM > 0)
    }

    @Test
    fun withoutAnAddressCheckoutAsksForOne() {
        // This user has no saved address, so checkout stops at the select-address toast.
        val cart = openCart("101", "1001" to 2, login = "600333444")
        tap(cart.findViewById(R.id.tvCartCheckout))
        assertEquals(cart.getString(R.string.plz_select_address), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(cart).nextStartedActivity)
    }

    @Test
    fun anEditedLineReplacesItsRow() {
        val cart = openCart("101", "1001" to 1, "1004" to 1)
        tap(row(cart.findViewById(R.id.recyclerViewCartItems), 1).findViewById(R.id.tvItemCartItemsViewInfo))
        val toDetail = nextStarted(cart)
        assertTrue(toDetail.getBooleanExtra("isFromCart", false))
        // The edited copy of row 1 comes back as the detail screen's result with parentPos 1 and
        // replaces that row rather than adding one, so the counts read 1 and 3 and the subtotal
        // 41.50.
        val edited = OrderCalculation.listCartItems[1].copy(menuItemCount = 3)
        shadowOf(cart).receiveResult(toDetail, Activity.RESULT_OK, Intent().putExtra("item", edited).putExtra("parentPos", 1))
        waitUntil { text(cart, R.id.tvCartItemSubTotal).endsWith("41.50") }
        assertEquals(listOf(1, 3), OrderCalculation.listCartItems.map { it.menuItemCount })
    }
}
