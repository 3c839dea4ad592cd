package com.dalrarel.ui.restaurantItems

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ActivityRestaurantItemsBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsMainAdapter
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.visible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class RestaurantItemsActivity : BaseActivity(), RestaurantItemsContract.RestaurantItemsView {
    private lateinit var presenter: RestaurantItemsContract.RestaurantItemsPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var mBinding: ActivityRestaurantItemsBinding
    lateinit var adapterMain: RestaurantItemsMainAdapter
    lateinit var restaurantModel: RestaurantModel
    var listItemMain: MutableList<ItemModel> = mutableListOf()
    private var stCategoryName = ""
    private var stCategoryImage = ""
    var stCategoryId = ""
    var listFinalData: MutableList<ItemModel> = mutableListOf()
    var customPos: Int = 0
    var isScroll: Boolean = false
    var isRestaurantOn: Boolean = false
    var searchedMenuId: String = ""

    /*
     * Call super during Activity creation
     * Bind ActivityRestaurantItemsBinding with layout
     * Change status bar color
     * Read restaurant model and category / searched menu extras
     * Call Initialization Functions
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_items)
        changeStatusBarColor()
        if (intent != null && intent.hasExtra("restaurantModel"))
            restaurantModel = intent.getParcelableExtra<Parcelable>("restaurantModel") as RestaurantModel
        if (intent != null && intent.hasExtra("stCategoryId"))
            stCategoryId = checkStringValue(intent.getStringExtra("stCategoryId"), "")
        if (intent != null && intent.hasExtra("stCategoryName"))
            stCategoryName = checkStringValue(intent.getStringExtra("stCategoryName"), "")
        if (intent != null && intent.hasExtra("stCategoryImage"))
            stCategoryImage = checkStringValue(intent.getStringExtra("stCategoryImage"), "")
        if (intent != null && intent.hasExtra("searchedMenuID"))
            searchedMenuId = checkStringValue(intent.getStringExtra("searchedMenuID"), "")
        instantiateDependencies()
        initAppBar()
        initHeader()
        setClickEvent()
        showBottomPrice()
        initListener()
    }

    /*
     * Instantiate class Dependencies and bind
     * Call API and get items from this
     * */
    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = RestaurantItemsPresenter(this, dependenciesProvider)
        linearLayoutManager = LinearLayoutManager(this)
        presenter.getRestaurantsItems(checkStringValue(restaurantModel.restaurant_id, ""), checkStringValue(stCategoryId, ""))
    }

    /*
     * Hide header
     * Show and hide title of header according to App Bar scrolling
     * */
    private fun initAppBar() {
        mBinding.header.root.alpha = 0.0f
        /*
         * Add On offset Changed Listener
         * Get Offset change according to movement of App Bar
         * */
        mBinding.htabAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // The first value is cached, so later changes in collapsing height are not picked up.
            var scrollRange = -1
            var isShow = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                /*
                 * App bar fully collapsed: show header
                 * */
                if (scrollRange + verticalOffset == 0) {
                    isShow = true
                    mBinding.header.root.visible()
                    mBinding.header.root.alpha = 1.0f
                }
                /*
                 * App bar expanded again: make header transparent
                 * */
                else if (isShow) {
                    isShow = false
                    mBinding.header.root.visible()
                    mBinding.header.root.alpha = 0.0f
                }
            }

        })

        /*
         * Add On Scroll Listener
         * Select the tab matching the first visible item of Recycler View
         * */
        mBinding.recyclerViewItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScroll = true
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Tab sync only runs while the list is settling, such as after a fling. Drags and
                // programmatic scrolls do not move the tab selection.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING && listFinalData.isNotEmpty()) {
                    var position: Int = linearLayoutManager.findFirstVisibleItemPosition()
                    if (position != -1) {
                        val findLastCompletelyVisibleItemPosition =
                            linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        // The last menu may be too short to reach the top. Once the list end is
                        // fully visible, the last tab is forced; for example, with 6 menus the
                        // position becomes 5.
                        if (findLastCompletelyVisibleItemPosition == listFinalData.size - 1)
                            position = listFinalData.size - 1
                        /*
                         * Only update selection when the position changed
                         * */
                        if (customPos != position) {
                            listFinalData.forEach { item ->
                                item.isSelect = false
                            }
                            listFinalData[position].isSelect = true
                            if (mBinding.tabLayoutMenu.getTabAt(position) != null) {
                                val tab = mBinding.tabLayoutMenu.getTabAt(position)
                                // Selecting a tab fires onTabSelected. isScroll stays true until
                                // the list goes idle, so this does not cause a scroll back.
                                tab!!.select()
                            }
                            customPos = position
                        }
                    }
                }
            }

        })
    }

    /*
     * Set name and detail about Restaurant to screen
     * */
    private fun initHeader() {
        /*
         * Image request options
         * */
        val requestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
            .error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)
        mBinding.header.imgCommonSearch.visible()
        /*
         * Store name, Icon and Information set according to single restaurant setting
         * */
        val settingModel: SettingModel.Settings? = dependenciesProvider.getSettingModel()
        // settingModel is asserted non-null; a missing settings model crashes here.
        // Single-restaurant mode hides the info button and shows no restaurant icon.
        if (checkStringValue(settingModel!!.is_single_restaurant, "No").equals("Yes", true)) {
            if (checkStringValue(stCategoryName)) {
                mBinding.header.textViewTitle.text = checkStringValue(stCategoryName, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(stCategoryName, "")
                Glide.with(this)
                    .load(stCategoryImage)
                    .apply(requestOptions)
                    .into(mBinding.imageRestaurantMenuDP)
            } else {
                mBinding.header.textViewTitle.text = checkStringValue(restaurantModel.name, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(restaurantModel.name, "")
            }

            mBinding.tvItemsInfo.gone()
        } else {
            if (checkStringValue(stCategoryName)) {
                mBinding.header.textViewTitle.text = checkStringValue(stCategoryName, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(stCategoryName, "")
                Glide.with(this)
                    .load(stCategoryImage)
                    .apply(requestOptions)
                    .into(mBinding.imageRestaurantMenuDP)
            } else {
                mBinding.header.textViewTitle.text = checkStringValue(restaurantModel.name, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(restaurantModel.name, "")
                /*
                 * Load restaurant icon into imageRestaurantMenuDP
                 * */
                Glide.with(this)
                    .load(restaurantModel.icon_image)
                    .apply(requestOptions)
                    .into(mBinding.imageRestaurantMenuDP)
            }
            mBinding.tvItemsInfo.visible()
        }

        mBinding.tvRestaurantLicenceNumber.gone()
        mBinding.tvItemsMinOrder.text =
            resources.getString(
                R.string.min_order,
                AppUtils.getAmountWithCurrency(checkStringValue(restaurantModel.minimum_order_value, "0"))
            )
    }

    /*
     * Handle click events of back buttons, info, menu and total bar
     * Click event over LinearLayout TotalBar to place order openCart
     * Click event on the tabs to scroll to the selected menu
     * */
    private fun setClickEvent() {
        mBinding.header.imageViewBack.setSafeOnClickListener { onBackPressed() }
        mBinding.imageItemsBack.setSafeOnClickListener { onBackPressed() }
        mBinding.linearItemsTotalBar.setSafeOnClickListener {
            // Without a logged-in user, login opens first. A successful login result re-clicks
            // this bar (request 108).
            if (dependenciesProvider.getUserDetails() == null)
                openLogin()
            else if (OrderCalculation.restaurantModel != null) {
                // A "1" in SCHEDULE_ORDER opens the cart directly and skips the live store-status
                // check.
                if (AppUtils.SCHEDULE_ORDER == "1") {
                    AppUtils.openCartPage(this)
                } else {
                    presenter.getStoreStatus(checkStringValue(OrderCalculation.restaurantModel!!.restaurant_id, ""))
                }
            }
        }

        mBinding.tvItemsInfo.setSafeOnClickListener(OpenRestaurantInfoClick(this))
        mBinding.imageItemsMenuAll.setSafeOnClickListener(OpenMenuBottomSheetClick(this))
        /*
         * Tab Selected Listener as users scroll the tabs
         * */
        mBinding.tabLayoutMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only user-driven tab taps scroll the list. Tab selection made while a drag is in
                // progress is ignored, so the two listeners do not fight.
                if (!isScroll)
                    if (tab != null) {
                        // Tab index equals adapter position because setAdapterMain adds exactly
                        // one tab per menu, in list order.
                        linearLayoutManager.scrollToPositionWithOffset(tab.position, 20)
                    }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /*
     * Text watcher
     * Filter menu items by searched name
     * if ListItemMain size is greater than 0
     * */
    private fun initListener() {
        mBinding.edRestaurantItemSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val etText = mBinding.edRestaurantItemSearch.editableText.toString()
                // The search does nothing until items have loaded.
                if (listItemMain.size > 0) {
                    if (checkStringValue(etText)) {
                        /*
                         * Collect menus with items whose name contains the searched text
                         * */
                        val listEmptyItemModel: MutableList<ItemModel> = ArrayList()
                        listItemMain.forEach { itemModel ->
                            val listItems = ArrayList<MenuItemDetail>()
                            itemModel.menu_item_detail.forEach { detail ->
                                val itemName = checkStringValue(detail.item_name, "").lowercase()
                                if (itemName.contains(etText, true)) {
                                    listItems.add(detail)
                                }
                            }
                            if (listItems.isNotEmpty()) {
                                // The copy is assumed not to share its item list with the
                                // original, so listItemMain keeps its full items for later
                                // searches.
                                val detailObject = itemModel.copy()
                                detailObject.menu_item_detail = listItems
                                listEmptyItemModel.add(detailObject)
                            }
                        }

                        if (listEmptyItemModel.isNotEmpty()) {
                            setAdapterMain(listEmptyItemModel)
                            mBinding.recyclerViewItems.visible()
                            mBinding.tvRestaurantItemsNoData.gone()
                        } else
                            onNoItemFound()
                    } else {
                        /*
                         * Empty search: show all items
                         * */
                        setAdapterMain(listItemMain)
                        mBinding.recyclerViewItems.visible()
                        mBinding.tvRestaurantItemsNoData.gone()
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        /*
         * Search view
         * */
        mBinding.header.imgCommonSearch.setSafeOnClickListener(InitListenerSearchClick(this))
        /*
         * Item Searched by user
         * */
        mBinding.imgCommonSearch.setSafeOnClickListener(InitListenerSearchClick(this))
    }

    /*
     * Set ListFinalData and generate restaurant items menu
     * set adapter to recyclerViewItems with important properties
     * */
    private fun setAdapterMain(listFilter: MutableList<ItemModel>) {
        // The first assignment is immediately replaced; listFinalData ends up pointing at the same
        // list object as listFilter, not a copy.
        this.listFinalData = ArrayList()
        this.listFinalData = listFilter
        val listener = object : RestaurantItemsMainAdapter.OnMainItemClick {
            override fun onItemClick(subPosition: Int, mainPosition: Int, item: MenuItemDetail, isAdd: String) {
                checkItemStoreIsSameOrNot(subPosition, mainPosition, item, isAdd)
            }

            override fun showMsg(stMsg: String) {
                showMessage(stMsg)
            }
        }
        // restaurantModel is lateinit and only set from the "restaurantModel" extra; every use
        // here assumes the launching screen supplied it.
        adapterMain = RestaurantItemsMainAdapter(this, listFilter, listener, isRestaurantOn, restaurantModel.restaurant_item_layout)
        mBinding.recyclerViewItems.run {
            layoutManager = linearLayoutManager
            adapter = adapterMain
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        /*
         * Add a tab with the menu name for each menu
         * Reset selection of each menu
         * */
        mBinding.tabLayoutMenu.removeAllTabs()
        // Tabs are rebuilt on every filter, so tab indexes always match the current filtered list.
        listFilter.forEachIndexed { index, _ ->
            mBinding.tabLayoutMenu.addTab(mBinding.tabLayoutMenu.newTab().setTag(index).setText(listFilter[index].menu_name))
            listFilter[index].isSelect = false
        }
        /*
         * If a menu was searched, select it and its tab
         * Otherwise select the first menu
         * */
        if (searchedMenuId.isNotEmpty()) {
            listFilter.forEachIndexed { index, it ->
                val id = it.restaurant_menu_id
                if (!id.isNullOrEmpty() && id == searchedMenuId) {
                    listFilter[index].isSelect = true
                    if (mBinding.tabLayoutMenu.getTabAt(index) != null) {
                        val tab = mBinding.tabLayoutMenu.getTabAt(index)
                        // A short delay lets the tab layout settle before selection; selecting
                        // also scrolls the list to that menu.
                        Handler().postDelayed(TabSelectRunnable(tab), 10)
                    }
                    return
                }
            }
        } else
            listFilter[0].isSelect = true
    }


    /*
     * Store available for user to place order
     * Go to Cart Page
     * */
    override fun storeOpen() {
        AppUtils.openCartPage(this)
    }

    override fun storeClosed() {
        showDialog(
            resources.getString(
                R.string.Restaurant_Closed_Come_back,
                AppUtils.stRestaurantName
            )
        )
    }


    /*
     * Getting response from items API
     * Set isRestaurantOn
     * if Restaurant open hide closed labels
     * else show closed labels
     * If result is not empty
     * Set visible RecyclerView, gone tvRestaurantItemsNoData, visible ListItemMenus and setAdapterMain
     * Else gone ListItemMenus, RecyclerView and visible tvRestaurantItemsNoData
     * */
    override fun onItemResponse(modelItems: RestaurantItemModel) {
        // Reset first, so a failed or empty response does not keep stale items for search.
        listItemMain = mutableListOf()
        // Only the exact string "1" counts as open; null or any other value means closed.
        isRestaurantOn = modelItems.restaurant_on_off == "1"
        if (isRestaurantOn) {
            mBinding.tvRestaurantItemsClosed.gone()
            mBinding.header.tvCommonClosed.gone()
        } else {
            mBinding.tvRestaurantItemsClosed.visible()
            mBinding.header.tvCommonClosed.visible()
        }
        if (modelItems.result.size > 0) {
            listItemMain = modelItems.result
            mBinding.recyclerViewItems.visible()
            mBinding.tvRestaurantItemsNoData.gone()
            mBinding.lvItemsMenus.visible()
            setAdapterMain(listItemMain)
        } else {
            mBinding.lvItemsMenus.gone()
            mBinding.recyclerViewItems.gone()
            mBinding.tvRestaurantItemsNoData.visible()
        }
    }

    /*
     * Nothing data available in the list
     * Remove all data from list
     * */
    override fun onNoItemFound() {
        // listFinalData may be the same object as listItemMain, so it is replaced rather than
        // cleared to keep the unfiltered list intact.
        listFinalData = mutableListOf()
        mBinding.recyclerViewItems.gone()
        mBinding.tvRestaurantItemsNoData.visible()
    }

    /*
     * Display the shimmer layout
     * */
    override fun showShimmer() {
        mBinding.shimmerShowItems.shimmerCommon.visible()
        mBinding.shimmerShowItems.shimmerCommon.startShimmer()
    }

    /*
     * Hide the shimmer layout
     * */
    override fun hideShimmer() {
        mBinding.shimmerShowItems.shimmerCommon.gone()
        mBinding.shimmerShowItems.shimmerCommon.stopShimmer()
    }

    /*
     * Update price and Item by main Position and sub Position
     * NotifyItemSelection to to update Price and Item
     * Call show Bottom Price to show price according to item
     * */
    override fun updatePriceAndItem(subPosition: Int, mainPosition: Int) {
        // If the menu row at mainPosition is scrolled off screen and has no bound view holder,
        // the adapter is told the row changed so it rebinds when shown.
        val viewHolder =
            mBinding.recyclerViewItems.findViewHolderForAdapterPosition(mainPosition) as? RestaurantItemsMainAdapter.ItemViewHolder
        if (viewHolder != null) viewHolder.notifyItemSelection(subPosition)
        else adapterMain.notifyItemChanged(mainPosition)
        showBottomPrice()
    }

    /*
     * Show cart total at bottom
     * If cart item quantity greater than zero
     * Then set quantity and subtotal text and show TotalBar
     * Else LinearItemsTotal make Gone
     * */
    private fun showBottomPrice() {
        val orderObject = OrderCalculation.calculateOrderData()
        // When the cart is empty, the total bar is hidden, so the click handler is unreachable.
        if (orderObject.qty > 0) {
            mBinding.tvRestaurantItemsPrice.text =
                resources.getString(
                    R.string.cart_items_price,
                    orderObject.qty, AppUtils.getAmountWithCurrency(orderObject.itemSubTotal)
                )
            mBinding.linearItemsTotalBar.visible()
        } else
            mBinding.linearItemsTotalBar.gone()
    }

    /*
     * Show Popup for same added item
     * Repeat last customization or choose again
     * */
    override fun showPopupForSameItemAdded(
        isAdd: String,
        stLastCustomisationId: String,
        item: MenuItemDetail,
        parentPos: Int,
        childPos: Int
    ) {
        showDialog(
            resources.getString(R.string.repeat_last_customization_msg),
            positiveText = resources.getString(R.string.repeat_last),
            listener = DialogInterface.OnClickListener { _, _ ->
                OrderCalculation.addAndRemoveItem(isAdd, item, true)
                updatePriceAndItem(childPos, parentPos)
            },
            negativeText = resources.getString(R.string.i_choose),
            negativeListener = DialogInterface.OnClickListener { _, _ ->
                presenter.getItemDetail(item, parentPos, childPos)
            },
            isCancelDialog = true
        )
    }

    /*
     * A pop-up dialog shown to user describing to open cart page
     * */
    override fun showPopupForRemoveItem() {
        showDialog(
            resources.getString(R.string.customization_item_remove_from_cart_msg),
            positiveText = resources.getString(R.string.go_to_cart),
            listener =
            DialogInterface.OnClickListener { _, _ ->
                OrderCalculation.restaurantModel?.let { presenter.getStoreStatus(checkStringValue(it.restaurant_id, "")) }
            },
            negativeText = resources.getString(R.string.text_cancel),
            negativeListener = EmptyClickListener,
            isCancelDialog = true
        )
    }


    /*
     * Go to item detail click response
     * */
    override fun onItemDetailResponse(item: MenuItemDetail, parentPos: Int, childPos: Int) {
        val intent = Intent(
            this,
            RestaurantItemsDetailActivity::class.java
        ).putExtra("storeName", restaurantModel.name)
            .putExtra("item", item)
            .putExtra("isRestaurantOn", isRestaurantOn)
            .putExtra("parentPos", parentPos)
            .putExtra("childPos", childPos)
            .putExtra("isFromCart", false)
        startActivityForResult(intent, 103, null)
    }

    private fun openLogin() {
        val intent = Intent(this, SplashActivity::class.java)
        FromProfileExtra(intent)
        startActivityForResult(intent, 108, null)
    }

    /*
     * Show Bottom Price on every result
     * Item detail result: replace the item in the list, pass restaurant Model
     * to Order Calculation and update the cart
     * Login result: refresh and continue to cart
     * Other results: notify adapterMain
     * */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshed on every result, since any returning screen may have changed the cart.
        showBottomPrice()
        when (requestCode) {
            103 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A RESULT_OK reply without an "item" extra fails this cast.
                    val item = data.getParcelableExtra<Parcelable>("item") as MenuItemDetail
                    val parentPos = data.getIntExtra("parentPos", -1)
                    val childPos = data.getIntExtra("childPos", -1)
                    // Writes the edited item back into the list the adapter shows (the filtered
                    // one while a search text is typed), using the positions sent to the detail
                    // screen. The detail screen must echo back both positions; the -1 defaults
                    // would throw IndexOutOfBoundsException.
                    listFinalData[parentPos].menu_item_detail[childPos] = item
                    /*
                     * Implements Updated restaurantModel Details in Order Calculation
                     * */
                    OrderCalculation.setRestaurantModelCommon(restaurantModel)
                    if ((item.is_customization > 0)) {
                        OrderCalculation.addItemInCart(item)
                    } else
                        OrderCalculation.updateItemWithoutCustomisation(item)
                    // Refreshes only the visible row; the item is written into the list first so
                    // the row shows the new state.
                    updatePriceAndItem(childPos, parentPos)
                }
            }
            104 -> {
                /*
                 *  Refresh adapter and bottom price
                 * */
                if (::adapterMain.isInitialized) {
                    adapterMain.notifyDataSetChanged()
                    showBottomPrice()
                }
            }
            108 -> {
                if (resultCode == Activity.RESULT_OK) {
                    dependenciesProvider.refreshLayout()
                    // Re-runs the total bar click, which now passes the login check and continues
                    // to the cart.
                    mBinding.linearItemsTotalBar.performClick()
                }
            }
            121 -> {
                if (::adapterMain.isInitialized) {
                    adapterMain.notifyDataSetChanged()
                    showBottomPrice()
                }

            }
        }
    }

    fun checkItemStoreIsSameOrNot(subPosition: Int, mainPosition: Int, item: MenuItemDetail, isAdd: String) {
        // An empty cart, or a cart without a restaurant, never conflicts. A non-empty cart with a
        // null restaurant adds nothing.
        if (OrderCalculation.listCartItems.size > 0) {
            if (OrderCalculation.restaurantModel != null) {
                // A cart may only hold items from one restaurant; switching restaurants requires
                // clearing it.
                if (item.restaurant_id != OrderCalculation.restaurantModel!!.restaurant_id) {
                    showDialog(
                        resources.getString(R.string.Cart_will_remove_confirm),
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.yes), { dialogInterface, _ ->
                            /*
                             * Clear cart data when user confirms
                             * */
                            OrderCalculation.clearCartData()
                            dialogInterface.dismiss()
                            callAddData(subPosition, mainPosition, item, isAdd)
                        },
                        resources.getString(R.string.no), DismissDialogListener
                    )
                } else
                    callAddData(subPosition, mainPosition, item, isAdd)
            }
        } else {
            callAddData(subPosition, mainPosition, item, isAdd)
        }
    }

    private fun callAddData(subPosition: Int, mainPosition: Int, item: MenuItemDetail, isAdd: String) {
        /*
        * Create a copy of item to have new memory reference
        * Set restaurant in Order Calculation
        * Call Manage data to presenter
        * */
        val detail = item.copy()
        OrderCalculation.setRestaurantModelCommon(restaurantModel)
        presenter.manageItem(subPosition, mainPosition, detail, isAdd)
    }
}
