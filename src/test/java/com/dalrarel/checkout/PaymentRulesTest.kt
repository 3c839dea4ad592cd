/*
 * Takes a filled cart through checkout into PaymentActivity and checks what blocks checkout, which
 * payment options are offered and what the backend records for the placed order. Most tests reach
 * the payment screen via checkoutToPayment; one launches it directly after setting up the user,
 * pickup mode and cart itself. Outcomes are read from AlertDialogs, toasts, card visibility and
 * the server's orders and wallet balance.
 */
package com.dalrarel.checkout

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.payment.PaymentActivity
import com.dalrarel.ui.payment.zippyPayment.ZippyWebViewPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Checkout store checks, payment options of user and store, wallet and web payment outcomes. */
class PaymentRulesTest : CheckoutTest() {

    /**
     * Opens the cart, taps checkout and follows the started intent into PaymentActivity; a filled
     * wallet balance text marks the screen as loaded.
     */
    private fun checkoutToPayment(storeId: String, vararg items: Pair<String, Int>): PaymentActivity {
        val cart = openCart(storeId, *items)
        tap(cart.findViewById(R.id.tvCartCheckout))
        val payment = follow<PaymentActivity>(nextStarted(cart))
        waitUntil { text(payment, R.id.tvWalletBalance).isNotEmpty() }
        return payment
    }

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    private fun dialogText(): String =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun closedStoreStopsTheCheckout() {
        // Store 105 is closed, so checkout shows the closed-store dialog naming the current store
        // and starts nothing.
        val cart = openCart("105", "5001" to 1)
        tap(cart.findViewById(R.id.tvCartCheckout))
        waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing } }
        assertEquals(cart.getString(R.string.Restaurant_Closed_Come_back, AppUtils.stRestaurantName), dialogText())
        assertNull(shadowOf(cart).nextStartedActivity)
    }

    @Test
    fun addressOutsideTheDeliveryAreaStopsTheCheckout() {
        // Store 106 does not deliver to the address set up in openCart, so a dialog naming the
        // store blocks checkout.
        val cart = openCart("106", "6001" to 2)
        tap(cart.findViewById(R.id.tvCartCheckout))
        waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any { it.isShowing } }
        assertEquals("Mercado Toledano does not deliver to this address", dialogText())
    }

    @Test
    fun cashOnlyStoreOffersNoOnlinePayment() {
        val payment = checkoutToPayment("102", "2001" to 2)
        assertFalse(visible(payment, R.id.cardViewOnline))
        assertEquals(listOf(true, true), listOf(visible(payment, R.id.cardViewCOD), visible(payment, R.id.cardViewCODByCard)))
    }

    @Test
    fun userWithoutCashOnDeliveryPaysOnline() {
        // The server clock is set to noon today; this user has no cash option, so only the online
        // card shows, the wallet row is hidden, and placing the order opens the web payment screen
        // with an Online order stored for user 2.
        server.state().setNow(LocalDate.now().atTime(12, 0))
        setLocation("40.4183", "-3.6991")
        startSignedIn("600333444")
        AppUtils.ORDER_TYPE = "0"
        fillCart("101", "1001" to 2)
        val payment = launch(PaymentActivity::class.java)
        waitUntil { text(payment, R.id.tvWalletBalance).isNotEmpty() }
        assertTrue(visible(payment, R.id.cardViewOnline))
        assertFalse(visible(payment, R.id.cardViewCOD))
        assertFalse(visible(payment, R.id.cardViewCODByCard))
        assertFalse(visible(payment, R.id.linearWallet))
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        assertEquals(ZippyWebViewPaymentActivity::class.java.name, nextStarted(payment).component!!.className)
        assertEquals("Online", server.state().ordersOf("2").last().get("payment_method").asString)
    }

    @Test
    fun walletCoveringTheTotalPaysAlone() {
        val payment = checkoutToPayment("101", "1001" to 2)
        // With the wallet selected for 1001 x2, the wallet alone pays and 12.50 remains in the
        // balance.
        tap(payment.findViewById(R.id.linearWallet))
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        waitUntil { payment.supportFragmentManager.findFragmentByTag("placeOrder") != null }
        assertEquals("Wallet", server.state().ordersOf("1").last().get("payment_method").asString)
        assertEquals(12.50, server.state().walletBalance("1"), 0.001)
    }

    @Test
    fun leavingThePaymentPageLeavesTheOrderUnpaid() {
        val payment = checkoutToPayment("101", "1001" to 2)
        tap(payment.findViewById(R.id.cardViewOnline))
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        // The intent to the web page is kept so its result can be handed back to the payment
        // screen; after back is pressed there, a retry message shows and the order stays unpaid.
        val toWeb = nextStarted(payment)
        val web = follow<ZippyWebViewPaymentActivity>(toWeb)
        web.onBackPressed()
        shadowOf(payment).receiveResult(toWeb, shadowOf(web).resultCode, null)
        waitUntil { shows(payment, payment.getString(R.string.please_try_again)) }
        assertFalse(server.state().ordersOf("1").last().get("paid").asBoolean)
    }

    @Test
    fun cartChoicesReachThePlacedOrder() {
        val cart = openCart("101", "1001" to 3)
        // WELCOME10 on 1001 x3 gives a 1.65 discount and a 16.35 total, which both the payment
        // screen and the stored order carry.
        cart.findViewById<android.widget.EditText>(R.id.edSummaryPromoCode).setText("WELCOME10")
        tap(cart.findViewById(R.id.tvSummaryApply))
        waitUntil { text(cart, R.id.tvCartTotalAmount).endsWith("16.35") }
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().dismiss()
        // Row 1 of the date list in the schedule sheet is picked, and the order records it as
        // tomorrow at 00:00:00.
        tap(cart.findViewById(R.id.linearSummaryScheduleOrder))
        val sheet = cart.supportFragmentManager.findFragmentByTag("order") as androidx.fragment.app.DialogFragment
        tap(row(sheet.requireView().findViewById(R.id.listTimeSlotDate), 1).findViewById(R.id.tvItemTimeSlotTitle))
        tap(sheet.requireView().findViewById(R.id.tvTimeSlotConfirm))
        cart.findViewById<android.widget.EditText>(R.id.edSummaryNotes).setText("Ring twice")
        // Toggling the contactless switch reaches the order as contact_less_delivery 1.
        tap(cart.findViewById(R.id.switchContactlessDelivery))

        tap(cart.findViewById(R.id.tvCartCheckout))
        val payment = follow<PaymentActivity>(nextStarted(cart))
        waitUntil { text(payment, R.id.tvWalletBalance).isNotEmpty() }
        assertTrue(text(payment, R.id.tvPaymentShowAmount).endsWith("16.35"))
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        waitUntil { payment.supportFragmentManager.findFragmentByTag("placeOrder") != null }

        val order = server.state().ordersOf("1").last()
        assertEquals(listOf("WELCOME10", "1.65", "16.35"), listOf("coupon_code", "discount_price", "total_amount").map { order.get(it).asString })
        assertEquals("${LocalDate.now().plusDays(1)} 00:00:00", order.get("future_delivery_date").asString)
        assertEquals(listOf("Ring twice", "1"), listOf("notes", "contact_less_delivery").map { order.get(it).asString })
    }

    @Test
    fun walletShortOfTheTotalNeedsASecondMethod() {
        val payment = checkoutToPayment("101", "1002" to 4)
        tap(payment.findViewById(R.id.linearWallet))
        // The wallet cannot cover 1002 x4, so the first attempt only asks for a second method;
        // adding cash on delivery places the order with 25.00 from the wallet and the other 4.50
        // of the 29.50 total left, and the balance falls to 0.
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        assertEquals(payment.getString(R.string.select_payment_method_for_remaining_amount), ShadowToast.getTextOfLatestToast())
        tap(payment.findViewById(R.id.cardViewCOD))
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        waitUntil { payment.supportFragmentManager.findFragmentByTag("placeOrder") != null }
        val order = server.state().ordersOf("1").last()
        assertEquals(listOf("29.50", "25.00", "4.50"), listOf("total_amount", "wallet_amount", "remaining_amount").map { order.get(it).asString })
        assertEquals(0.0, server.state().walletBalance("1"), 0.001)
    }
}
