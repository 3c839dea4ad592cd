/*
 * Robolectric tests of the path from cart to placed order, run against the local backend. The cart
 * is filled with store "101" and item "1001", in quantities of 2 or 3. Tests then check the
 * amounts the cart screen shows, applying an offer and switching the delivery address. Two tests
 * set the schedule on the sheet tagged "order", from the cart and from the summary screen. The
 * last two place an order by cash or online payment. Amounts are compared by their ending, so the
 * currency format does not matter. An item costs 5.50 and the nearer address's delivery charge is
 * 1.50.
 */
package com.dalrarel.checkout

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.cartSummary.CartSummaryActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.deliveryAddress.DeliveryAddressActivity
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.ui.payment.PaymentActivity
import com.dalrarel.ui.payment.zippyPayment.ZippyWebViewPaymentActivity
import com.dalrarel.ui.summary.SummaryActivity
import com.google.android.material.tabs.TabLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CheckoutJobsTest : CheckoutTest() {

    /** Review the cart, change a quantity; the delivery charge follows the distance band. */
    @Test
    fun reviewAndEditCart() {
        // The browsing location is set before the app starts, so the cart's delivery band is
        // worked out for this point.
        setLocation("40.4183", "-3.6991")
        signIn()
        fillCart("101", "1001" to 2)
        val dashboard = follow<DashboardActivity>(nextStarted(startApp()))
        // Selecting tab 2 starts the cart screen as a separate activity, which is why nextStarted
        // finds it.
        dashboard.findViewById<TabLayout>(R.id.tabDashboard).getTabAt(2)!!.select()
        val cart = follow<CartSummaryActivity>(nextStarted(dashboard))
        // The address and the total arrive separately, so the wait covers both.
        waitUntil { text(cart, R.id.tvSummeryAddress).isNotEmpty() && text(cart, R.id.tvCartTotalAmount).endsWith("12.50") }
        assertEquals("3B, Edificio Sol, Calle de Alcala 21, Madrid", text(cart, R.id.tvSummeryAddress))
        assertTrue(text(cart, R.id.tvCartItemSubTotal).endsWith("11.00"))
        assertTrue(text(cart, R.id.tvCartDeliveryCharge).endsWith("1.50"))
        assertTrue(text(cart, R.id.tvCartTotalAmount).endsWith("12.50"))

        val rows = cart.findViewById<RecyclerView>(R.id.recyclerViewCartItems)
        // Plus raises the quantity from 2 to 3: 3 × 5.50 = 16.50, plus 1.50 delivery, gives 18.00.
        // The shared OrderCalculation list must also show 3.
        tap(row(rows, 0).findViewById(R.id.linearItemPlus))
        assertEquals("3", row(rows, 0).findViewById<TextView>(R.id.tvItemCount).text.toString())
        assertTrue(text(cart, R.id.tvCartTotalAmount).endsWith("18.00"))
        assertEquals(3, OrderCalculation.listCartItems[0].menuItemCount)
    }

    /** Browse the offers from the cart and apply one. */
    @Test
    fun applyOfferFromCart() {
        val cart = openCart("101", "1001" to 3)
        tap(cart.findViewById(R.id.tvSummaryViewOffer))
        val toOffers = nextStarted(cart)
        val offers = follow<OfferActivity>(toOffers)
        val list = offers.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // first fails if no shown row has the code WELCOME10.
        val welcome = (0 until list.adapter!!.itemCount).map { row(list, it) }
            .first { it.findViewById<TextView>(R.id.tvItemOfferCode).text == "WELCOME10" }
        tap(welcome.findViewById(R.id.tvItemOfferCopy))
        assertTrue(offers.isFinishing)

        returnResult(cart, toOffers, offers)
        waitUntil { OrderCalculation.discountPrice > 0 }
        // With 3 items the subtotal is 16.50, and 1.65 is a tenth of it. So the total is 16.50 −
        // 1.65 + 1.50 = 16.35.
        assertEquals(1.65, OrderCalculation.discountPrice, 0.001)
        assertTrue(text(cart, R.id.tvSummaryDiscountPrice).endsWith("1.65"))
        assertTrue(text(cart, R.id.tvCartTotalAmount).endsWith("16.35"))
    }

    /** Choose another saved address for the delivery. */
    @Test
    fun chooseDeliveryAddress() {
        val cart = openCart("101", "1001" to 2)
        tap(cart.findViewById(R.id.tvSummeryAddNewAddress))
        val toAddresses = nextStarted(cart)
        val addresses = follow<DeliveryAddressActivity>(toAddresses)
        val list = addresses.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        tap(row(list, 1).findViewById(R.id.constraintAddress))
        waitUntil { addresses.isFinishing }
        // Tapping row 1 makes that address primary on the server before the list screen closes.
        assertEquals("1", server.state().user("1").getAsJsonArray("addresses")[1].asJsonObject.get("is_primary_address").asString)

        // Even though RESULT_CANCELED is returned, the cart must show the new primary address and
        // its 2.50 charge.
        shadowOf(cart).receiveResult(toAddresses, Activity.RESULT_CANCELED, null)
        waitUntil { text(cart, R.id.tvSummeryAddress) == "12, Torre Norte, Paseo de la Castellana 89, Madrid" }
        waitUntil { text(cart, R.id.tvCartDeliveryCharge).endsWith("2.50") }
    }

    /** Schedule the delivery for tomorrow's first slot. */
    @Test
    fun scheduleDeliveryTime() {
        val cart = openCart("101", "1001" to 2)
        tap(cart.findViewById(R.id.linearSummaryScheduleOrder))
        val sheet = cart.supportFragmentManager.findFragmentByTag("order") as DialogFragment
        val days = sheet.requireView().findViewById<RecyclerView>(R.id.listTimeSlotDate)
        // Row 1 of the day list is tomorrow. Its first slot, 00:00:00, is shown as 12:00 AM -
        // 12:30 AM.
        tap(row(days, 1).findViewById(R.id.tvItemTimeSlotTitle))
        tap(sheet.requireView().findViewById(R.id.tvTimeSlotConfirm))

        val tomorrow = LocalDate.now().plusDays(1)
        assertEquals(tomorrow.format(DateTimeFormatter.ISO_LOCAL_DATE), OrderCalculation.SELECTED_DATE)
        assertEquals("00:00:00", OrderCalculation.SELECTED_TIME)
        assertEquals("${cart.getString(R.string.tomorrow)}, 12:00 AM - 12:30 AM", text(cart, R.id.tvSummaryTimeShow))
        tap(cart.findViewById(R.id.linearSummaryScheduleOrder))
        // The sheet is opened again, and recreating the cart must leave no sheet with the confirm
        // button showing.
        rotate(cart, R.id.tvTimeSlotConfirm)
    }

    /** The summary screen's schedule sheet: a page of slots for each day; confirm takes the page's chosen slot. */
    @Test
    fun scheduleOnTheSummaryScreen() {
        openCart("101", "1001" to 2)
        val summary = launch(SummaryActivity::class.java)
        tap(summary.findViewById(R.id.linearSummaryScheduleOrder))
        val sheet = summary.supportFragmentManager.findFragmentByTag("order") as DialogFragment
        // No slot is tapped here: page 1 of the pager is tomorrow, and confirm takes that page's
        // chosen slot.
        sheet.requireView().findViewById<ViewPager>(R.id.viewPagerTimeSlot).currentItem = 1
        tap(sheet.requireView().findViewById(R.id.tvTimeSlotConfirm))
        assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE), OrderCalculation.SELECTED_DATE)
        assertEquals("${summary.getString(R.string.tomorrow)}, 12:00 AM - 12:30 AM", text(summary, R.id.tvSummaryTimeShow))
        tap(summary.findViewById(R.id.linearSummaryScheduleOrder))
        rotate(summary, R.id.tvTimeSlotConfirm)
    }

    /** Check out, pay cash on delivery, back to the orders tab. */
    @Test
    fun placeOrderCashOnDelivery() {
        val cart = openCart("101", "1001" to 2)
        tap(cart.findViewById(R.id.tvCartCheckout))
        val payment = follow<PaymentActivity>(nextStarted(cart))
        waitUntil { text(payment, R.id.tvWalletBalance).isNotEmpty() }
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        // The placeOrder sheet appears only after the order has been placed, so the server state
        // is read after this wait.
        waitUntil { payment.supportFragmentManager.findFragmentByTag("placeOrder") != null }

        val order = server.state().ordersOf("1").last()
        assertEquals("Cash On Delivery", order.get("payment_method").asString)
        // 2 × 5.50 + 1.50 gives the 12.50 the server must have stored.
        assertEquals("12.50", order.get("total_amount").asString)

        val sheet = payment.supportFragmentManager.findFragmentByTag("placeOrder") as DialogFragment
        tap(sheet.requireView().findViewById(R.id.btnPlaceOrderOk))
        val toDashboard = nextStarted(payment)
        assertEquals(DashboardActivity::class.java.name, toDashboard.component!!.className)
        // After OK the app goes back to the dashboard with the cart emptied.
        assertTrue(OrderCalculation.listCartItems.isEmpty())
    }

    /** Pay online: the payment page, paid at the provider, back to the success sheet. */
    @Test
    fun placeOrderPayOnline() {
        val cart = openCart("101", "1001" to 2)
        tap(cart.findViewById(R.id.tvCartCheckout))
        val payment = follow<PaymentActivity>(nextStarted(cart))
        waitUntil { text(payment, R.id.tvWalletBalance).isNotEmpty() }
        // Choosing online payment makes place order open the payment web page instead of the
        // success sheet.
        tap(payment.findViewById(R.id.cardViewOnline))
        tap(payment.findViewById(R.id.tvPaymentPlaceOrder))
        val toWeb = nextStarted(payment)
        val orderId = server.state().ordersOf("1").last().get("order_id").asString
        val url = toWeb.getStringExtra("url")!!
        assertEquals(server.baseUrl() + "apps/pay/order/$orderId", url)

        val web = follow<ZippyWebViewPaymentActivity>(toWeb)
        val webView = web.findViewById<WebView>(R.id.webViewCommon)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        server.markPaid("order:$orderId")
        // Redirects are not followed, so the Location header gives the page the server sends a
        // paid order to. That page is passed to the web view client as if it had finished loading.
        val paidPage = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.onPageFinished(webView, paidPage)
        waitUntil { web.isFinishing }

        // The web screen's own result code is passed to the payment screen, which must then show
        // the success sheet.
        shadowOf(payment).receiveResult(toWeb, shadowOf(web).resultCode, null)
        waitUntil { payment.supportFragmentManager.findFragmentByTag("placeOrder") != null }
        assertTrue(server.state().order(orderId).get("paid").asBoolean)
    }
}
