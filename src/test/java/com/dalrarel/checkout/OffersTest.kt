/*
 * Drives the offer list screen: which codes it shows for the current order type, copying a code
 * when the screen is opened on its own, and applying a code from the detail sheet when it is
 * opened from the cart. Rows load asynchronously, so every test calls codes() before it taps a
 * row.
 */
package com.dalrarel.checkout

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.ui.offer.OfferModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The offer list by order type, copying a code outside the cart, applying from an offer's detail sheet. */
class OffersTest : CheckoutTest() {

    private fun codes(offers: OfferActivity): List<String> {
        val list = offers.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        // Waits for the adapter to report at least one row, then reads the code text of every row
        // in adapter order.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tvItemOfferCode).text.toString() }
    }

    @Test
    fun offersFollowTheOrderType() {
        startSignedIn()
        assertEquals(listOf("WELCOME10", "FLAT5"), codes(launch(OfferActivity::class.java)))
        // ORDER_TYPE is a static setting, and "0" is the value the home screen sets for pickup.
        // The screen is launched again so that it lists the codes for the new type.
        AppUtils.ORDER_TYPE = "0"
        assertEquals(listOf("WELCOME10", "PICKUP15"), codes(launch(OfferActivity::class.java)))
    }

    @Test
    fun outsideTheCartTheCodeIsCopied() {
        startSignedIn()
        val offers = launch(OfferActivity::class.java)
        codes(offers)
        // Row 1 holds the second code. With no cart behind the screen, copy puts that code on the
        // clipboard and the screen stays open.
        tap(row(offers.findViewById(R.id.recyclerViewCommon), 1).findViewById(R.id.tvItemOfferCopy))
        val clipboard = offers.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FLAT5", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(!offers.isFinishing && shows(offers, offers.getString(R.string.coupon_code_copied)))
        tap(row(offers.findViewById(R.id.recyclerViewCommon), 0).findViewById(R.id.constraintOffer))
        rotate(offers, R.id.btnOfferSheetCopy)
    }

    @Test
    fun detailSheetAppliesInTheCart() {
        // Opens a cart of store 101 holding three of item 1001, so the offer screen below is
        // started from the cart.
        val cart = openCart("101", "1001" to 3)
        tap(cart.findViewById(R.id.tvSummaryViewOffer))
        val offers = follow<OfferActivity>(nextStarted(cart))
        codes(offers)
        tap(row(offers.findViewById(R.id.recyclerViewCommon), 0).findViewById(R.id.constraintOffer))
        val sheet = offers.supportFragmentManager.findFragmentByTag("offerDetail") as DialogFragment
        val apply = sheet.requireView().findViewById<TextView>(R.id.btnOfferSheetCopy)
        // When the sheet is reached from the cart, its copy button reads Apply instead. Tapping it
        // finishes the screen and returns the chosen offer under offerModel.
        assertEquals(offers.getString(R.string.apply), apply.text.toString())
        tap(apply)
        assertTrue(offers.isFinishing)
        assertEquals("WELCOME10", (shadowOf(offers).resultIntent.getParcelableExtra<OfferModel.ResultMain>("offerModel"))!!.coupon_code)
    }
}
