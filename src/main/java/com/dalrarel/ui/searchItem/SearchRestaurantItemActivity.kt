/*
 * Shows a searchable view of one restaurant's menu and sends item taps into the shared cart held
 * by OrderCalculation. onCreate reads the restaurant, category id, menu and on/off flag from the
 * intent. A menu whose item count is above the configured count is searched through the presenter
 * when the keyboard's search action fires. A smaller menu is filtered in memory on every
 * keystroke. Both paths end in setAdapterMain, which rebuilds the list and records the shown rows
 * in listFinalData; the presenter calls back into this view for dialogs, item detail and row
 * refreshes.
 */
package com.dalrarel.ui.searchItem

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ActivitySearchRestaurantItemBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsMainAdapter
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.visible

class SearchRestaurantItemActivity : BaseActivity(), SearchRestaurantItemContract.SearchRestaurantItemView {
    private lateinit var restaurantModel: RestaurantMainModel.RestaurantModel
    /**
     * The full menu, from the intent or from the last server search. It is the source every local
     * filter starts from.
     */
    private var listItemMain = mutableListOf<RestaurantItemModel.ItemModel>()
    private lateinit var mPresenter: SearchRestaurantItemContract.SearchRestaurantItemPresenter
    private lateinit var mBinding: ActivitySearchRestaurantItemBinding
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * Passed to each new adapter and to the detail screen, and replaced by every server search
     * response.
     */
    private var isRestaurantOn: Boolean = false
    /**
     * Set once in getIntentData. It chooses between server search on the search action and local
     * filtering while typing.
     */
    private var isMoreItems = false
    private var stCategoryId: String = ""
    internal lateinit var adapterMain: RestaurantItemsMainAdapter
    /**
     * The list currently bound to the adapter. It is the same reference the adapter received, and
     * the parent positions returned from the detail screen index into it.
     */
    private var listFinalData: MutableList<RestaurantItemModel.ItemModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_restaurant_item)
        changeStatusBarColor()

        // Must run before getIntentData, which reads dependenciesProvider.settingModel and may
        // build the adapter through the presenter-backed view.
        initDependency()
        getIntentData()

        initListener()
        AppUtils.openKeyboard(this, mBinding.edRestaurantItemSearch)
    }

    private fun initDependency() {
        dependenciesProvider = DependenciesProvider.getInstance()
        mPresenter = SearchRestaurantItemPresenter(this, dependenciesProvider)
    }

    private fun getIntentData() {
        if (intent != null && intent.hasExtra("restaurantModel")) {
            // restaurantModel is read later in this method and in setAdapterMain, so this extra is
            // expected on every launch.
            restaurantModel = intent.getParcelableExtra("restaurantModel")!!
        }
        if (intent != null && intent.hasExtra("stCategoryId")) {
            stCategoryId = checkStringValue(intent.getStringExtra("stCategoryId"), "")

        }
        if (intent != null && intent.hasExtra("restaurantMenu")) {
            listItemMain = intent.getParcelableArrayListExtra("restaurantMenu") ?: arrayListOf()
        }

        if (intent != null && intent.hasExtra("restaurantOnOff")) {
            isRestaurantOn = intent.getBooleanExtra("restaurantOnOff", false)
        }
        // Large menus are searched on the server; small ones are filtered locally
        if (checkStringValue(restaurantModel.item_counts, "0").toInt() > checkStringValue(dependenciesProvider.settingModel!!.item_counts, "0").toInt()) {
            // For example, 120 menu items against a setting of 50 set this flag and bind nothing
            // until a server search answers. 30 against 50 bind the full menu at once.
            isMoreItems = true
        } else {
            setAdapterMain(listItemMain)
        }

    }

    private fun initListener() {
        mBinding.edRestaurantItemSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Runs only for local search and does nothing while listItemMain is empty. Each
            // category keeps only items whose name contains the query, ignoring case. For example,
            // "pan" turns a category of Paneer Tikka and Naan into a copy holding just Paneer
            // Tikka, and drops a category with no match.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (!isMoreItems) {
                    val s = mBinding.edRestaurantItemSearch.editableText.toString()
                    if (listItemMain.size > 0) {
                        if (checkStringValue(s)) {
                            val listFilter: MutableList<RestaurantItemModel.ItemModel> = mutableListOf()
                            for (itemMain in listItemMain) {
                                val listFilterInner: MutableList<RestaurantItemModel.ItemModel.MenuItemDetail> = mutableListOf()
                                for (innerItem in itemMain.menu_item_detail) {
                                    val itemName = checkStringValue(innerItem.item_name, "").lowercase()
                                    if (itemName.contains(s, true))
                                        listFilterInner.add(innerItem)
                                }

                                if (listFilterInner.isNotEmpty()) {
                                    // The category is copied before its item list is swapped, so
                                    // listItemMain keeps its full item lists for the next
                                    // keystroke. The item objects themselves stay shared with the
                                    // full menu.
                                    val itemModelFilter = itemMain.copy()
                                    itemModelFilter.menu_item_detail = listFilterInner
                                    listFilter.add(itemModelFilter)
                                }
                            }
                            if (listFilter.isNotEmpty()) {
                                setAdapterMain(listFilter)
                                visible(mBinding.recyclerViewItems)
                                gone(mBinding.tvSearchRestaurantItemsNoData)
                            } else onNoItemFound()
                        } else {
                            // When the query does not pass the check, the whole menu is bound
                            // again and the no-data text is hidden.
                            setAdapterMain(listItemMain)
                            visible(mBinding.recyclerViewItems)
                            gone(mBinding.tvSearchRestaurantItemsNoData)
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        mBinding.edRestaurantItemSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (isMoreItems) {
                        // The trimmed query must be longer than two characters. "ab" sends
                        // nothing, while "abc" calls the presenter with the restaurant id and
                        // category id. The keyboard is hidden either way.
                        if (!mBinding.edRestaurantItemSearch.text.isNullOrEmpty() && mBinding.edRestaurantItemSearch.text.toString().trim().length > 2) {
                            mPresenter.getSearchItem(checkStringValue(restaurantModel.restaurant_id, ""), checkStringValue(stCategoryId, ""), checkStringValue(mBinding.edRestaurantItemSearch.text.toString().trim(), ""))
                        }
                    }

                    mBinding.edRestaurantItemSearch.clearFocus()
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(mBinding.edRestaurantItemSearch.windowToken, 0)
                    // Both branches return false, so the editor's default handling of the action
                    // still runs.
                    return false
                }
                return false
            }
        })
        mBinding.tvSearchRestaurantItemCancel.setOnClickListener { onBackPressed() }

    }


    /**
     * The server result replaces listItemMain. Only "1" counts as the restaurant being on. An
     * empty result shows the no-data text and leaves the previous adapter in place.
     */
    override fun onSearchItemResponse(modelItems: RestaurantItemModel) {
        mBinding.edRestaurantItemSearch.clearFocus()
        listItemMain = mutableListOf()
        isRestaurantOn = modelItems.restaurant_on_off == "1"
        if (modelItems.result.size > 0) {
            listItemMain = modelItems.result

            visible(mBinding.recyclerViewItems)
            gone(mBinding.tvSearchRestaurantItemsNoData)
            setAdapterMain(listItemMain)

        } else {
            gone(mBinding.recyclerViewItems)
            visible(mBinding.tvSearchRestaurantItemsNoData)
        }
    }


    /**
     * A new adapter is built on every call instead of updating the old one. Taps from it go to
     * checkItemStoreIsSameOrNot, and it gets the current isRestaurantOn value and the restaurant's
     * item layout.
     */
    private fun setAdapterMain(listFilter: MutableList<RestaurantItemModel.ItemModel>) {
        listFinalData = mutableListOf()
        listFinalData = listFilter
        adapterMain = RestaurantItemsMainAdapter(this, listFilter,
                object : RestaurantItemsMainAdapter.OnMainItemClick {
                    override fun onItemClick(childPosition: Int, parentPosition: Int, itemModel: RestaurantItemModel.ItemModel.MenuItemDetail, stAddRemove: String) {
                        checkItemStoreIsSameOrNot(childPosition, parentPosition, itemModel, stAddRemove)
                    }

                    override fun showMsg(msg: String) {
                        showMessage(msg)
                    }

                }, isRestaurantOn, restaurantModel.restaurant_item_layout
        )
        mBinding.recyclerViewItems.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewItems.adapter = adapterMain
        (mBinding.recyclerViewItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    override fun updatePriceAndItem(childPosition: Int, parentPosition: Int) {
        // If the parent row is off screen or not yet laid out, it has no view holder, so the
        // adapter is told the row changed and rebinds it when shown.
        val viewHolder = mBinding.recyclerViewItems.findViewHolderForAdapterPosition(parentPosition) as? RestaurantItemsMainAdapter.ItemViewHolder
        if (viewHolder != null) viewHolder.notifyItemSelection(childPosition)
        else adapterMain.notifyItemChanged(parentPosition)
        // Runs after the row refresh, whichever of the two refresh branches was taken.
        OrderCalculation.calculateOrderData()

    }

    override fun onNoItemFound() {
        // A new empty list replaces the reference, so the list the adapter last received, which
        // may be the full menu, keeps its items.
        listFinalData = mutableListOf()

        gone(mBinding.recyclerViewItems)
        visible(mBinding.tvSearchRestaurantItemsNoData)
    }

    /**
     * "Go to cart" asks the presenter for the status of the restaurant whose items are in the
     * cart, but only when OrderCalculation has a restaurant recorded. Cancel just closes the
     * dialog.
     */
    override fun showPopupForRemoveItem() {
        showDialog(resources.getString(R.string.customization_item_remove_from_cart_msg), null
                , resources.getString(R.string.go_to_cart), DialogInterface.OnClickListener { _, _ -> if (OrderCalculation.restaurantModel != null) mPresenter.getStoreStatus(checkStringValue(OrderCalculation.restaurantModel!!.restaurant_id, "")) }
                , resources.getString(R.string.text_cancel), DialogInterface.OnClickListener { _, _ -> }, null, true)
    }

    override fun showPopupForSameItemAdded(stAddRemove: String, stLastCustomisationId: String, item: RestaurantItemModel.ItemModel.MenuItemDetail, parentPosition: Int, childPosition: Int) {
        val msg = this.resources.getString(R.string.repeat_last_customization_msg)
        val btnYes = this.resources.getString(R.string.repeat_last)
        val btnNo = this.resources.getString(R.string.i_choose)
        showDialog(msg, null, btnYes, DialogInterface.OnClickListener { _, _ ->

            OrderCalculation.addAndRemoveItem(stAddRemove, item, true)
            updatePriceAndItem(childPosition, parentPosition)

        }, btnNo, DialogInterface.OnClickListener { _, _ ->
            mPresenter.getItemDetail(item, parentPosition, childPosition)

        }, null, true)
    }

    override fun onItemDetailResponse(item: RestaurantItemModel.ItemModel.MenuItemDetail, parentPosition: Int, childPosition: Int) {
        val intent = Intent(this, RestaurantItemsDetailActivity::class.java)
        intent.putExtra("storeName", restaurantModel.name)
        intent.putExtra("item", item)
        intent.putExtra("isRestaurantOn", isRestaurantOn)
        intent.putExtra("parentPos", parentPosition)
        intent.putExtra("childPos", childPosition)
        intent.putExtra("isFromCart", false)
        // Request code 103 is matched in onActivityResult. The parent and child positions make a
        // round trip through the detail screen, so its result lands on the same row.
        startActivityForResult(intent, 103)
    }

    override fun storeOpen() {
        AppUtils.openCartPage(this)
    }

    override fun storeClosed() {
        val errorMsg = resources.getString(R.string.Restaurant_Closed_Come_back, AppUtils.stRestaurantName)
        showDialog(errorMsg)
    }

    /**
     * For 103 with RESULT_OK, the returned item replaces the row at the returned positions in
     * listFinalData. A customised item is added to the cart, and any other item is updated in
     * place. For 104 the whole list is rebound whatever the result code. For 108 with RESULT_OK
     * the provider refreshes its layout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data != null) {
                val restaurantItemModel = data.getParcelableExtra<RestaurantItemModel.ItemModel.MenuItemDetail>("item")
                val parentPosition = data.getIntExtra("parentPos", -1)
                val childPosition = data.getIntExtra("childPos", -1)

                this.listFinalData[parentPosition].menu_item_detail[childPosition] = restaurantItemModel!!
                // The restaurant is set on OrderCalculation before the cart is changed, as
                // callAddData also does.
                OrderCalculation.setRestaurantModelCommon(restaurantModel)
                if (restaurantItemModel.is_customization > 0)
                    OrderCalculation.addItemInCart(restaurantItemModel)
                else
                    OrderCalculation.updateItemWithoutCustomisation(restaurantItemModel)

                updatePriceAndItem(childPosition, parentPosition)


            }
        } else if (requestCode == 104) {
            // With a large menu no adapter exists until the first server search answers, so the
            // lateinit field is checked first.
            if (::adapterMain.isInitialized)
                adapterMain.notifyDataSetChanged()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 108) {
            dependenciesProvider.refreshLayout()
        }
    }

    /**
     * An empty cart, or a cart from this item's restaurant, goes straight to callAddData. A cart
     * from another restaurant first asks to clear it: "yes" clears the cart and then adds the
     * item, and "no" only closes the dialog. A non-empty cart with no recorded restaurant leaves
     * the tap unhandled.
     */
    fun checkItemStoreIsSameOrNot(childPosition: Int, parentPosition: Int, restaurantItemModel: RestaurantItemModel.ItemModel.MenuItemDetail, stAddRemove: String) {
        if (OrderCalculation.listCartItems.size > 0) {
            if (OrderCalculation.restaurantModel != null) {
                if (restaurantItemModel.restaurant_id != OrderCalculation.restaurantModel!!.restaurant_id) {
                    val errorMsg = this.resources.getString(R.string.Cart_will_remove_confirm)
                    showDialog(errorMsg, this.resources.getString(R.string.app_name), this.resources.getString(R.string.yes), DialogInterface.OnClickListener { dialog1, _ ->
                        OrderCalculation.clearCartData()
                        dialog1.dismiss()
                        callAddData(childPosition, parentPosition, restaurantItemModel, stAddRemove)
                    }, this.resources.getString(R.string.no), DialogInterface.OnClickListener { dialog1, _ ->
                        dialog1.dismiss()
                    })

                } else
                    callAddData(childPosition, parentPosition, restaurantItemModel, stAddRemove)

            }
        } else {
            callAddData(childPosition, parentPosition, restaurantItemModel, stAddRemove)
        }
    }

    private fun callAddData(childPosition: Int, parentPosition: Int, restaurantItemModel: RestaurantItemModel.ItemModel.MenuItemDetail, stAddRemove: String) {
        // The presenter gets a copy, so the object bound in the adapter row is not the one it
        // works on.
        val item = restaurantItemModel.copy()


        // The cart's restaurant is set to this screen's restaurant before the presenter changes
        // the item.
        OrderCalculation.setRestaurantModelCommon(restaurantModel)
        mPresenter.manageItem(childPosition, parentPosition, item, stAddRemove)

    }
}
