package com.dalrarel.checkout

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.DeviceGeocoder
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.cartSummary.CartSummaryActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Base of the checkout tests: a cart filled from the backend's store, as the item screens leave it. */
@Config(shadows = [DeviceGeocoder::class])
abstract class CheckoutTest : AppTest() {

    /**
     * Runs before each test, so the geocoder shadow always returns a street line.
     */
    @Before
    fun deviceFindsAnAddress() {
        DeviceGeocoder.line = "Calle de Alcala 21, Madrid"
    }

    /**
     * Sends a form POST to the backend and reads the reply as a JSON object; a reply with no body
     * fails here.
     */
    private fun post(endpoint: String, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + endpoint).post(form).build()).execute().use {
            return JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
    }

    /** The store and the items (id to count) put in the cart, as the store's menu screens do. */
    fun fillCart(storeId: String, vararg items: Pair<String, Int>) {
        val store = Gson().fromJson(post("get_restaurant_detail", "restaurant_id" to storeId).get("Result"), RestaurantModel::class.java)
        OrderCalculation.setRestaurantModelCommon(store)
        val menus = Gson().fromJson(post("restaurantcategorymenus", "restaurant_id" to storeId, "menu_category_id" to ""),
            RestaurantItemModel::class.java).result
        for ((itemId, count) in items) {
            val item = menus.flatMap { it.menu_item_detail }.first { it.item_id == itemId }
            // Each call adds one of the item, as a tap on the plus button does.
            repeat(count) { OrderCalculation.addAndRemoveItem("1", item) }
        }
    }

    /** A signed-in user's start, up to the dashboard. */
    fun startSignedIn(login: String = "600111222") {
        signIn(login)
        assertEquals(DashboardActivity::class.java.name, nextStarted(startApp()).component!!.className)
    }

    /** A user (Ana by default, browsing at her home address), a cart from the store, its cart screen with the totals loaded. */
    fun openCart(storeId: String, vararg items: Pair<String, Int>, pickup: Boolean = false, login: String = "600111222"): CartSummaryActivity {
        setLocation("40.4183", "-3.6991")
        startSignedIn(login)
        if (pickup) AppUtils.ORDER_TYPE = "0"
        fillCart(storeId, *items)
        val cart = launch(CartSummaryActivity::class.java)
        // The screen is ready when the address is shown, or the add-address prompt is, and the
        // total has moved off 0.00; pickup has no address to wait for.
        waitUntil {
            (pickup || text(cart, R.id.tvSummeryAddress).isNotEmpty() || text(cart, R.id.tvSummeryAddNewAddress) == cart.getString(R.string.addAddress)) &&
                    text(cart, R.id.tvCartTotalAmount).let { it.isNotEmpty() && !it.endsWith("0.00") }
        }
        return cart
    }


    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /**
     * A row only has a view holder once the list has laid it out, so this waits for it before
     * reading.
     */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Whether the screen shows the text (snackbar included). */
    fun shows(activity: Activity, text: String): Boolean = texts(activity.window.decorView).any { it.contains(text) }
}
