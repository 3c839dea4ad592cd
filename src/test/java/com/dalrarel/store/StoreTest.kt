package com.dalrarel.store

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.AppTest
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ItemItemChildBinding
import com.dalrarel.databinding.ItemRestaurantItemsBinding
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsAdapter
import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsMainAdapter
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryActivity
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.restaurantItemsDetail.adapter.ChildAdapter
import com.dalrarel.ui.restaurantItemsDetail.adapter.ParentAdapter
import com.dalrarel.ui.restaurantItemsDetail.itemSubChild.ItemSubChildActivity
import com.dalrarel.ui.restaurantItemsDetail.itemSubChild.SubChildAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before

/** Base of the store screens' tests: settings loaded, a location in Madrid, and store helpers. */
abstract class StoreTest : AppTest() {

    /**
     * Settings come first because the location helper runs against a started app; every test in a
     * subclass begins with both.
     */
    @Before
    fun loadSettingsAndLocation() {
        startApp()
        setLocation()
    }

    /** A store as the home screen hands it on: the answer of get_restaurant_detail. */
    fun storeModel(id: String): RestaurantModel {
        // The coordinates go to the backend as plain strings. The store's detail comes back under
        // the answer's Result member, which is the only part mapped to RestaurantModel.
        val form = FormBody.Builder().add("vendor_id", "40818").add("restaurant_id", id)
            .add("latitude", "40.4168").add("longitude", "-3.7038").add("delivery_type_time_slots", "-1").build()
        val call = OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + "get_restaurant_detail").post(form).build())
        // `use` closes the response. A missing body throws here instead of yielding an empty
        // store.
        val json = call.execute().use { it.body()!!.string() }
        return Gson().fromJson(JsonParser.parseString(json).asJsonObject["Result"], RestaurantModel::class.java)
    }

    /** An item of a store as its menu screen lists it (restaurantcategorymenus); a fresh copy on each call. */
    fun menuItem(storeId: String, itemId: String): MenuItemDetail {
        // An empty menu_category_id asks for the whole menu. The answer's result is one entry per
        // category, which are flattened below.
        val form = FormBody.Builder().add("vendor_id", "40818").add("restaurant_id", storeId).add("menu_category_id", "").build()
        val call = OkHttpClient().newCall(Request.Builder().url(server.apiUrl() + "restaurantcategorymenus").post(form).build())
        val json = call.execute().use { it.body()!!.string() }
        // Each call parses a new answer, so changes to the returned item never reach another
        // test's copy. `single` throws if the item is absent or listed under two categories.
        return Gson().fromJson(json, RestaurantItemModel::class.java).result.flatMap { it.menu_item_detail }.single { it.item_id == itemId }
    }

    /** The backend's stored item (to change its stock, options...). */
    fun serverItem(storeId: String, itemId: String): JsonObject =
        server.state().store(storeId).getAsJsonArray("items").map { it.asJsonObject }.single { it["item_id"].asString == itemId }

    /** The store screen the home list opens for a store (AppUtils.openItemDetails). */
    fun <T : Activity> openStore(storeId: String): T {
        // The category screen is launched only as the screen that opens the store, and each
        // storeModel call fetches its own copy.
        val from = launch(StoreMainCategoryActivity::class.java, Intent(app, StoreMainCategoryActivity::class.java).putExtra("restaurantModel", storeModel(storeId)))
        AppUtils.openItemDetails(from, storeModel(storeId), 10)
        // The caller names the screen type expected; follow casts the started screen to it.
        return follow(nextStarted(from))
    }

    /** The items screen of one menu category, as the category screen opens it. */
    fun categoryItems(storeId: String, categoryId: String): RestaurantItemsActivity {
        val from = launch(StoreMainCategoryActivity::class.java, Intent(app, StoreMainCategoryActivity::class.java).putExtra("restaurantModel", storeModel(storeId)))
        AppUtils.openItemDetailsFromCategory(from, storeModel(storeId), categoryId, "", "", 10)
        val items = follow<RestaurantItemsActivity>(nextStarted(from))
        // Rows are looked up by position afterwards, so the menu data must have arrived first.
        waitUntil { items.listFinalData.isNotEmpty() }
        return items
    }

    /** The row of an item (menu, item position) on the items screen. */
    fun itemRow(items: RestaurantItemsActivity, menu: Int, item: Int): ItemRestaurantItemsBinding {
        // Two nested lists: the outer one has a row per menu, and each row holds an inner list of
        // that menu's items.
        val menuRow = holder(items.mBinding.recyclerViewItems, menu) as RestaurantItemsMainAdapter.ItemViewHolder
        return (holder(menuRow.mBinding.recyclerViewItemRestaurantMainItems, item) as RestaurantItemsAdapter.ItemViewHolder).mBinding
    }

    /** The view holder at a position, once the list has laid it out. */
    fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        var found: RecyclerView.ViewHolder? = null
        // The holder is captured inside the condition, because waitUntil only takes a boolean;
        // positions not laid out yet give null.
        waitUntil { found = list.findViewHolderForAdapterPosition(position); found != null }
        return found!!
    }

    /** An option (group, option position) on an item's detail screen. */
    fun option(detail: RestaurantItemsDetailActivity, group: Int, option: Int): ItemItemChildBinding {
        val groupRow = holder(detail.findViewById(R.id.recyclerViewItemDetailsCustomise), group) as ParentAdapter.ItemViewHolder
        return (holder(groupRow.mBinding.recyclerViewItemRestaurantMainItems, option) as ChildAdapter.ItemViewHolder).mBinding
    }

    /** On the sub-options screen the detail screen just opened: the first sub-option, saved and handed back. */
    fun chooseFirstSubOption(detail: RestaurantItemsDetailActivity) {
        // The intent is kept so the sub-option screen's result can be handed back to the detail
        // screen against it.
        val subIntent = nextStarted(detail)
        val sub = follow<ItemSubChildActivity>(subIntent)
        val subOptions = sub.findViewById<RecyclerView>(R.id.recyclerViewCommon)
        tap((holder(subOptions, 0) as SubChildAdapter.ItemViewHolder).mBinding.linearItemChildMain)
        tap(sub.findViewById(R.id.tvSubChildSave))
        returnResult(detail, subIntent, sub)
    }
}
