/*
 * Tests account rules through the screens and the local backend: an ended session logs out but
 * keeps cart and language, wallet amounts are limited in form and size, and addresses need a house
 * name and location, keep their tag when edited and are deleted only on confirmation. User 1's
 * saved addresses and balance are read from the backend state.
 */
package com.dalrarel.account

import com.dalrarel.DeviceGeocoder
import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.pref.CART_ITEMS
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.PREF_USER_LOCATION
import com.dalrarel.pref.PREF_USER_TOKEN
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.deliveryAddress.DeliveryAddressActivity
import com.dalrarel.ui.deliveryAddress.addAddress.AddAddressActivity
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.ui.wallet.WalletHistoryActivity
import com.dalrarel.ui.wallet.addWallet.AddWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The rules the account jobs rest on: session expiry, wallet amounts, address validation. */
@Config(shadows = [DeviceGeocoder::class])
class AccountRulesTest : AccountTest() {

    /**
     * User 1's address count as the backend holds it, to prove whether a save or delete reached
     * it.
     */
    private fun addresses(): Int = server.state().user("1").getAsJsonArray("addresses").size()

    /**
     * A button of the latest dialog, which these tests expect to be an AlertDialog.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Types one key at a time, as the keyboard does, so the input filters see each key. */
    private fun EditText.typeKeys(keys: String) = keys.forEach { text.append(it.toString()) }

    @Test
    fun endedSessionAsksToLogInAgainAndForgetsOnlyTheSession() {
        // The wallet is opened from the profile with a token the backend rejects, so the wallet's
        // first request meets the ended session.
        val profile = openProfile()
        SharedPref.save(CART_ITEMS, "[]")
        SharedPref.save(PREF_USER_TOKEN, "ended-on-the-server")
        tap(profile.requireView().findViewById(R.id.tvProfileWallet))
        val wallet: WalletHistoryActivity = follow(nextStarted(profile.requireActivity()))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(wallet.getString(R.string.session_expired_message)))

        // Confirming the dialog clears the session and starts the splash screen for login.
        dialogButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val login = nextStarted(wallet)
        assertEquals(SplashActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("FromProfile", false))
        // The login is started for a result; the started-for-result queue is searched for the
        // splash entry to check its request code.
        assertEquals(108, generateSequence { shadowOf(wallet).nextStartedActivityForResult }.first { it.intent.component == login.component }.requestCode)
        // Only session data goes: user, token and location are emptied and the skip flag set,
        // while cart and language stay.
        assertEquals("", SharedPref[PREF_USER, ""])
        assertEquals("", SharedPref[PREF_USER_TOKEN, ""])
        assertEquals("", SharedPref[PREF_USER_LOCATION, ""])
        assertTrue(SharedPref["user_skip", false])
        assertEquals("[]", SharedPref[CART_ITEMS, ""])
        assertEquals("en", SharedPref["user_language", ""])
    }

    @Test
    fun walletAmountTakesTenDigitsAndTwoDecimals() {
        signIn()
        val add = launch(AddWalletActivity::class.java)
        val amount = add.findViewById<EditText>(R.id.edAddWalletAmount)
        // The key that would make an eleventh digit before the point is rejected, leaving ten.
        amount.typeKeys("12345678901")
        assertEquals("1234567890", amount.text.toString())
        amount.setText("")
        // The third decimal key is rejected, leaving two decimals.
        amount.typeKeys("9.999")
        assertEquals("9.99", amount.text.toString())
    }

    @Test
    fun walletAmountMustBeANumberOfAtLeastTen() {
        signIn()
        val add = launch(AddWalletActivity::class.java)
        // Each pair is a typed amount and its expected message: empty, a lone point, and an amount
        // below ten.
        listOf("" to R.string.validationEnterAmount, "." to R.string.validationAmount, "9.99" to R.string.validationAmountMoreThanTen).forEach { (typed, message) ->
            add.type(R.id.edAddWalletAmount, typed)
            tap(add.findViewById(R.id.tvWalletAddMoney))
            waitUntil { shown(add).contains(add.getString(message)) }
        }
        // No payment screen is started for any invalid amount.
        assertNull(shadowOf(add).nextStartedActivity)
    }

    @Test
    fun unpaidRechargeAsksToTryAgainAndLeavesTheWallet() {
        signIn()
        val add = launch(AddWalletActivity::class.java)
        add.type(R.id.edAddWalletAmount, "20")
        tap(add.findViewById(R.id.tvWalletAddMoney))
        val payment = nextStarted(add)
        // The payment screen answers cancelled, as for an unpaid recharge.
        shadowOf(add).receiveResult(payment, Activity.RESULT_CANCELED, null)
        waitUntil { shown(add).contains(add.getString(R.string.please_try_again)) }
        // Leaves time for a late finish or backend call before the screen and balance are checked.
        settle(1500)
        assertFalse(add.isFinishing)
        assertEquals(25.0, server.state().walletBalance("1"), 0.001)
    }

    @Test
    fun newAddressNeedsAHouseNameAndALocation() {
        signIn()
        val add = launch(AddAddressActivity::class.java)
        tap(add.findViewById(R.id.tvAddAddress))
        waitUntil { shown(add).contains(add.getString(R.string.enter_house_building_name)) }

        add.type(R.id.editAddressHouseName, "Casa Mayor")
        tap(add.findViewById(R.id.tvAddAddress))
        // With a house name but no location, the address prompt shows and the backend still holds
        // two addresses.
        waitUntil { shown(add).contains(add.getString(R.string.enter_address)) }
        assertEquals(2, addresses())
    }

    @Test
    fun savedAddressIsEditedWithItsTag() {
        // Gives the geocoder an address line so a reverse lookup on the edit screen finds one.
        DeviceGeocoder.line = "Calle de Alcala 21, Madrid"
        signIn()
        val list = launch(DeliveryAddressActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        waitUntil { rows.adapter?.itemCount == 2 }
        tap(row(rows, 1).findViewById(R.id.constraintAddress))
        val edit: AddAddressActivity = follow(nextStarted(list))
        assertEquals("Torre Norte", edit.findViewById<TextView>(R.id.editAddressHouseName).text.toString())
        // The shown address settles on the saved one, not the geocoder's line.
        waitUntil { edit.findViewById<TextView>(R.id.txtAddress).text.toString() == "Paseo de la Castellana 89, Madrid" }

        edit.type(R.id.editAddressHouseName, "Torre Sur")
        tap(edit.findViewById(R.id.tvAddAddress))
        waitUntil { edit.isFinishing }
        val saved = server.state().user("1").getAsJsonArray("addresses")[1].asJsonObject
        assertEquals("Torre Sur", saved.get("house_name").asString)
        // The test never touched the tag, so the save has to carry the stored tag through.
        assertEquals("Office", saved.get("adress_clarification").asString)
    }

    @Test
    fun addressIsDeletedOnlyAfterYes() {
        signIn()
        val list = launch(DeliveryAddressActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        waitUntil { rows.adapter?.itemCount == 2 }
        tap(row(rows, 1).findViewById(R.id.imgAddressDelete))
        // Declining must leave both addresses on the backend.
        dialogButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle(500)
        assertEquals(2, addresses())

        tap(row(rows, 1).findViewById(R.id.imgAddressDelete))
        dialogButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming removes the row from the list and the address from the backend.
        waitUntil { rows.adapter?.itemCount == 1 }
        assertEquals(1, addresses())
    }
}
