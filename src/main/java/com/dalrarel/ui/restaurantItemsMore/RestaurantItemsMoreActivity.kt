/*
 * Shows one restaurant's menus as a horizontal row of tabs and the items of the selected menu as a
 * paged grid or list, and lets the user add those items to a cart held in OrderCalculation.
 * onCreate reads the restaurant and the optional menu, category and searched-menu extras.
 * instantiateDependencies then asks the presenter either for the menu list or, when a menu was
 * passed in, directly for that menu's items. onMenuResponse picks the selected tab and fetches its
 * items, and onItemResponse appends each page, with a trailing null entry standing for the loading
 * row. Typed search text filters the loaded items locally, and showBottomPrice re-reads the cart
 * after each change and on every activity result.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CalculationResult
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OnLoadMoreListener
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ActivityRestaurantItemsMoreBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.restaurantItemsMore.adapter.RestaurantItemMoreMenusAdapter
import com.dalrarel.ui.restaurantItemsMore.adapter.RestaurantMoreItemsAdapter
import com.dalrarel.ui.restaurantItemsMore.model.StoreItemsResponse
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.showToast
import com.dalrarel.utility.visible
import com.google.android.material.appbar.AppBarLayout

/**
 * Acts as the view for RestaurantItemsMorePresenter: the presenter calls back into the overrides
 * below, and this class calls it again for the next page or for store status.
 */
class RestaurantItemsMoreActivity : BaseActivity(), RestaurantItemsMoreContract.RestaurantItemsMoreView {
    lateinit var mBinding: ActivityRestaurantItemsMoreBinding

    private lateinit var dependenciesProvider: DependenciesProvider
    lateinit var presenter: RestaurantItemsMoreContract.RestaurantItemsMorePresenter
    lateinit var restaurantModel: RestaurantModel
    lateinit var adapterMenu: RestaurantItemMoreMenusAdapter
    /**
     * The menu whose items are being paged. It is set from the menuModel extra, in onMenuResponse
     * or by a tab tap, and it must be set before any getItemsFromMenu call, including the
     * load-more one.
     */
    lateinit var menuModelSelected: MenuModel

    var isRestaurantOn = false
    /**
     * Offset of the next page request. It is reset to 0 when a menu is chosen and set to
     * listItems.size after each non-empty page; for example, after two pages of 10 items it is 20.
     */
    var skip = 0

    var listMenu = ArrayList<MenuModel>()
    private var adapterItems: RestaurantMoreItemsAdapter? = null
    /**
     * Every item loaded so far for the selected menu. While a page is loading it ends with one
     * null entry, which the adapter draws as the progress row.
     */
    private var listItems: MutableList<MenuItemDetail?> = ArrayList()
    private var fromSingleVendorMenu: MenuModel? = null
    var stCategoryId = ""
    private var stCategoryName = ""
    private var stCategoryImage = ""

    private lateinit var layoutManagerItems: GridLayoutManager
    /**
     * Span count of the item grid: 2 when the layout string is "3", otherwise 1.
     */
    private var itemShowType = 1
    private var itemShowTypeString = "1"
    var searchedMenuId = ""
    /**
     * Index of the tab that matched searchedMenuId, or -1 when nothing matched. It is used only to
     * scroll the tab row.
     */
    var selectedMenuPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_items_more)
        changeStatusBarColor()
        // The caller must supply this extra, because instantiateDependencies and initHeader read
        // restaurantModel unconditionally.
        if (intent != null && intent.hasExtra("restaurantModel")) {
            restaurantModel = intent.getParcelableExtra<Parcelable>("restaurantModel") as RestaurantModel
        }
        if (intent != null && intent.hasExtra("menuModel")) {
            fromSingleVendorMenu = intent.getParcelableExtra<Parcelable>("menuModel") as MenuModel
        }
        if (intent != null && intent.hasExtra("stCategoryId")) {
            stCategoryId = checkStringValue(intent.getStringExtra("stCategoryId"), "")
        }
        if (intent != null && intent.hasExtra("stCategoryName")) {
            stCategoryName = checkStringValue(intent.getStringExtra("stCategoryName"), "")
        }
        if (intent != null && intent.hasExtra("stCategoryImage")) {
            stCategoryImage = checkStringValue(intent.getStringExtra("stCategoryImage"), "")
        }
        if (intent != null && intent.hasExtra("searchedMenuID")) {
            searchedMenuId = checkStringValue(intent.getStringExtra("searchedMenuID"), "")
        }
        // instantiateDependencies has to come first: initHeader, setClickEvent and the span lookup
        // use dependenciesProvider, presenter and adapterItems state that it sets up.
        instantiateDependencies()
        initAppBar()
        initHeader()
        setClickEvent()
        showBottomPrice()
        initListener()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = RestaurantItemsMorePresenter(this, dependenciesProvider)
        // The restaurant counts as open only when restaurant_on_off is exactly "1". The value is
        // passed to the item adapter and to the detail screen.
        isRestaurantOn = restaurantModel.restaurant_on_off == "1"

        // Without a preselected menu the menu list is fetched first, and its response fetches the
        // items. With one, the tab row is skipped and page 0 of that menu is requested directly.
        if (fromSingleVendorMenu == null) {
            presenter.getRestaurantsMenu(
                checkStringValue(restaurantModel.restaurant_id, ""),
                stCategoryId
            )
        } else {
            menuModelSelected = fromSingleVendorMenu!!
            skip = 0
            presenter.getItemsFromMenu(
                checkStringValue(restaurantModel.restaurant_id, ""),
                menuModelSelected, skip
            )
        }

        // The layout is taken from the restaurant's own restaurant_item_layout, else from the
        // first app_layout entry of the settings, else "1". For example, an empty restaurant value
        // with a setting of "3" gives "3", so itemShowType becomes 2 and items show in two
        // columns.
        itemShowTypeString =
            if (checkStringValue(restaurantModel.restaurant_item_layout)) {
                checkStringValue(
                    restaurantModel.restaurant_item_layout, "1"
                )
            } else if (!dependenciesProvider.settingModel?.app_layout.isNullOrEmpty() && checkStringValue(
                    dependenciesProvider.settingModel?.app_layout?.get(0)?.restaurant_item_layout
                )
            ) {
                checkStringValue(
                    dependenciesProvider.settingModel?.app_layout?.get(0)?.restaurant_item_layout,
                    "1"
                )
            } else {
                "1"
            }
        itemShowType = if (itemShowTypeString.equals("3", true)) 2 else 1

        layoutManagerItems = GridLayoutManager(this, itemShowType)
        // Normal item cells take one span. The loading row (VIEW_PROG) takes itemShowType spans,
        // so in a two-column grid it covers the full width.
        layoutManagerItems.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapterItems!!.getItemViewType(position)) {
                    adapterItems!!.VIEW_ITEM -> 1
                    adapterItems!!.VIEW_PROG -> itemShowType
                    else -> -1
                }
            }
        }
    }

    private fun initAppBar() {
        //initialized with 0 to hide the toolBar
        mBinding.header.root.alpha = 0f

        //shows the header once the app bar is fully collapsed and hides it again when it expands
        mBinding.htabAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = false
            var scrollRange = -1
            // scrollRange is cached from the first callback. verticalOffset is zero or negative,
            // so with a range of 300 an offset of -300 sums to 0, which is the collapsed state.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    isShow = true
                    mBinding.header.root.visible()
                    mBinding.header.root.alpha = 1f
                } else if (isShow) {
                    isShow = false
                    mBinding.header.root.visible()
                    mBinding.header.root.alpha = 0f
                }
            }
        })
    }

    private fun initListener() {
        mBinding.edRestaurantItemSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Filtering runs only after items have loaded and never calls the presenter. It keeps
            // items whose name contains the text, ignoring case, so "piz" keeps "Pizza". An empty
            // text restores the full listItems.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               val str = mBinding.edRestaurantItemSearch.editableText.toString()
                if (listItems.size>0) {
                    if(checkStringValue(str)) {
                        val filteredList: MutableList<MenuItemDetail?> = ArrayList()
                        for (detail in listItems) {
                           detail?.let {
                               if (checkStringValue(it.item_name, "").lowercase().contains(str, true)){
                                   filteredList.add(detail)
                               }
                           }
                        }
                        if (filteredList.isNotEmpty()){
                            // Each filter pass builds a new adapter over the filtered list, so
                            // adapterItems.list and row positions then refer to that list rather
                            // than to listItems.
                            setAdapterMain(filteredList)
                            mBinding.recyclerViewItems.visible()
                            mBinding.tvRestaurantItemsNoData.gone()
                        }
                        else{
                            onNoItemFound()
                        }
                    }
                    else{
                        setAdapterMain(listItems)
                        mBinding.recyclerViewItems.visible()
                        mBinding.tvRestaurantItemsNoData.gone()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Replaces adapterItems with a new adapter over the given list. Item clicks go to
     * checkItemStoreIsSameOrNot, and the span lookup, paging and result handling all use this
     * field.
     */
    private fun setAdapterMain(listItems: MutableList<MenuItemDetail?>) {
        adapterItems = RestaurantMoreItemsAdapter(this, listItems, object : RestaurantMoreItemsAdapter.OnItemClick<MenuItemDetail> {
            override fun onItemClick(subPosition: Int, model: MenuItemDetail, isAdd: String) {
                checkItemStoreIsSameOrNot(subPosition, model, isAdd)
            }

            override fun showMsg(stMsg: String) {
                showMessage(stMsg)
            }
        }, mBinding.recyclerViewItems, isRestaurantOn, itemShowTypeString)
        mBinding.recyclerViewItems.adapter = adapterItems
    }

    /**
     * The category name and image, when given, take precedence over the restaurant's name. In
     * single-restaurant mode ("Yes") the restaurant icon is not loaded and the info button is
     * hidden.
     */
    private fun initHeader() {
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
            .error(R.drawable.ic_place_holder).priority(
                Priority.HIGH
            )

        mBinding.header.imgCommonSearch.visible()
        // settingModel is dereferenced with !!, so the settings must already be loaded when this
        // screen opens.
        if (checkStringValue(
                dependenciesProvider.settingModel!!.is_single_restaurant,
                "No"
            ).equals("Yes", true)
        ) {
            if (checkStringValue(stCategoryName)) {
                mBinding.header.textViewTitle.text = checkStringValue(stCategoryName, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(stCategoryName, "")
                Glide.with(this).load(stCategoryImage)
                    .apply(options).into(mBinding.imageRestaurantMenuDP)
            } else {
                mBinding.header.textViewTitle.text = checkStringValue(restaurantModel.name, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(restaurantModel.name, "")
            }
            mBinding.tvItemsInfo.gone()
        } else {
            if (checkStringValue(stCategoryName)) {
                mBinding.header.textViewTitle.text = checkStringValue(stCategoryName, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(stCategoryName, "")
                Glide.with(this).load(stCategoryImage)
                    .apply(options).into(mBinding.imageRestaurantMenuDP)
            } else {
                mBinding.header.textViewTitle.text =
                    checkStringValue(restaurantModel.name, "")
                mBinding.tvItemsRestaurantName.text = checkStringValue(restaurantModel.name, "")
                Glide.with(this).load(restaurantModel.icon_image).apply(options)
                    .into(mBinding.imageRestaurantMenuDP)
            }
            mBinding.tvItemsInfo.visible()
        }
        mBinding.tvRestaurantLicenceNumber.gone()

        // A missing minimum order value is shown as the currency amount for "0".
        mBinding.tvItemsMinOrder.text = resources.getString(
            R.string.min_order,
            AppUtils.getAmountWithCurrency(
                checkStringValue(
                    restaurantModel.minimum_order_value,
                    "0"
                )
            )
        )
    }

    private fun setClickEvent() {
        mBinding.header.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
        mBinding.imageItemsBack.setSafeOnClickListener {
            onBackPressed()
        }
        // Tapping the total bar sends a logged-out user to login with request 108. For a logged-in
        // user with a cart restaurant, it opens the cart directly when SCHEDULE_ORDER is "1".
        // Otherwise it asks the presenter for store status, which answers with storeOpen or
        // storeClosed.
        mBinding.linearItemsTotalBar.setSafeOnClickListener {
            if (dependenciesProvider.userDetails == null) {
                openLogin()
            } else {
                if (OrderCalculation.restaurantModel != null) {
                    if (AppUtils.SCHEDULE_ORDER == "1") {
                        AppUtils.openCartPage(this)
                    } else presenter.getStoreStatus(
                        checkStringValue(OrderCalculation.restaurantModel!!.restaurant_id, "")
                    )
                }
            }
        }
        mBinding.tvItemsInfo.setSafeOnClickListener(RestaurantInfoClickListener(this))
        mBinding.imageItemsMenuAll.setSafeOnClickListener(MenuBottomSheetClickListener(this))
        mBinding.header.imgCommonSearch.setSafeOnClickListener(
            SearchItemClickListener(this)
        )
        mBinding.imgCommonSearch.setSafeOnClickListener(SearchItemOtherClickListener(this))
    }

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

    /**
     * The tab selection is decided here. If searchedMenuId is "12" and that id sits at index 3,
     * tab 3 is marked selected and scrolled to. If it is absent, or no search id was given, tab 0
     * is selected. The selected menu is stored as a copy, so later changes to menuModelSelected do
     * not touch the tab's object.
     */
    override fun onMenuResponse(modelItems: StoreMenuResponse) {
        listMenu = ArrayList()

        if (!modelItems.result.isNullOrEmpty()) {
            listMenu = modelItems.result
            if (searchedMenuId.isNotEmpty()) {
                for (i in listMenu.indices) {
                    if (!listMenu[i].id.isNullOrEmpty()) {
                        if (listMenu!![i].id == searchedMenuId) {
                            listMenu[i].isSelect = true
                            menuModelSelected = listMenu[i].copy()
                            selectedMenuPosition = i
                            break
                        }
                    }
                }
                if (selectedMenuPosition == -1) {
                    listMenu[0].isSelect = true
                    menuModelSelected = listMenu[0].copy()
                }
            } else {
                listMenu[0].isSelect = true
                menuModelSelected = listMenu[0].copy()
            }

            adapterMenu =
                RestaurantItemMoreMenusAdapter(this, listMenu, object : OnItemClick<MenuModel> {
                    override fun onItemClick(position: Int, model: MenuModel) {
                        for (ele in listMenu) {
                            ele.isSelect = false
                        }
                        model.isSelect = true
                        adapterMenu.notifyDataSetChanged()
                        menuModelSelected = model
                        skip = 0
                        presenter.getItemsFromMenu(
                            checkStringValue(restaurantModel.restaurant_id, ""),
                            menuModelSelected, skip
                        )
                    }
                })

            mBinding.lvItemsMenus.visible()
            mBinding.recyclerViewItems.visible()
            mBinding.tvRestaurantItemsNoData.gone()

            // set adapter for menu
            mBinding.recyclerViewItemsMenus.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mBinding.recyclerViewItemsMenus.adapter = adapterMenu

            if (selectedMenuPosition > -1) {
                mBinding.recyclerViewItemsMenus.smoothScrollToPosition(selectedMenuPosition)
            }
            // Page 0 of the selected menu is requested as soon as the tabs are shown.
            skip = 0
            presenter.getItemsFromMenu(
                checkStringValue(restaurantModel.restaurant_id, ""),
                menuModelSelected, skip
            )
        } else {
            // An empty or null menu list hides both rows and shows only the no-data text.
            mBinding.lvItemsMenus.gone()
            mBinding.recyclerViewItems.gone()
            mBinding.tvRestaurantItemsNoData.visible()
        }
    }

    override fun onNoItemFound() {
        mBinding.recyclerViewItems.gone()
        mBinding.tvRestaurantItemsNoData.visible()
    }

    /**
     * The scroll to the searched tab is repeated here and after each item page, so the tab row
     * ends on that tab once its layout is done.
     */
    override fun showShimmer() {
        if (selectedMenuPosition > -1) {
            mBinding.recyclerViewItemsMenus.smoothScrollToPosition(selectedMenuPosition)
        }
        mBinding.recyclerViewItems.invisible()
        mBinding.shimmerShowItems.shimmerCommon.visible()
        mBinding.shimmerShowItems.shimmerCommon.startShimmer()
    }

    override fun hideShimmer() {
        mBinding.shimmerShowItems.shimmerCommon.gone()
        mBinding.shimmerShowItems.shimmerCommon.stopShimmer()
    }

    override fun showPopupForSameItemAdded(
        isAdd: String,
        stLastCustomisationId: String,
        item: MenuItemDetail,
        childPos: Int
    ) {
        showDialog(
            resources.getString(R.string.repeat_last_customization_msg),
            null,
            resources.getString(R.string.repeat_last),
            { di, i ->
                OrderCalculation.addAndRemoveItem(isAdd, item, true)
                updatePriceAndItem(childPos)
            },
            resources.getString(R.string.i_choose),
            { di, i ->
                presenter.getItemDetail(item, childPos)
            },
            null,
            true)
    }

    override fun showPopupForRemoveItem() {
        showDialog(
            resources.getString(R.string.customization_item_remove_from_cart_msg),
            null,
            resources.getString(R.string.go_to_cart),
            { di, i ->
                if (OrderCalculation.restaurantModel != null) {
                    // Going to the cart goes through the same store-status check as the total bar.
                    presenter.getStoreStatus(checkStringValue(OrderCalculation.restaurantModel!!.restaurant_id, ""))
                }
            },
            resources.getString(R.string.text_cancel),
            RemoveItemNoOpListener,
            null,
            true)
    }



    /**
     * skip is the offset this response was requested with; the field this.skip is the offset for
     * the next request. A skip of 0 starts a new list. Any page first drops the trailing loading
     * entry added by onLoadMore.
     */
    override fun onItemResponse(modelItems: StoreItemsResponse, skip: Int) {
        if (skip ==0) {
            listItems = ArrayList()
        }
        // drop the trailing null entry that shows the loading row
        if (listItems.size > 0) {
            if (listItems[listItems.size - 1] == null && adapterItems != null) {
                listItems.removeAt(listItems.size - 1)
                adapterItems!!.notifyItemRemoved(listItems.size)
            }
        }

        // An empty page at a later offset keeps the items already shown and leaves this.skip
        // unchanged, so the next load-more asks for the same offset.
        if (modelItems.result.isNullOrEmpty()) {
            if (skip ==0) {
                mBinding.recyclerViewItems.gone()
            }
        } else {
            listItems.addAll(modelItems.result.first().menu_item_detail)
            if (skip == 0) {
                mBinding.recyclerViewItems.visible()
                mBinding.recyclerViewItems.layoutManager = layoutManagerItems
                // Page 0 installs the grid layout manager and a fresh adapter. Later pages only
                // notify the existing adapter.
                setAdapterMain(listItems)
            } else {
                adapterItems?.notifyDataSetChanged()
            }
            if (adapterItems != null) {
                adapterItems!!.setLoaded()
                // setLoaded is called and the load-more listener is registered again after every
                // non-empty page.
                onLoadMore()
            }
            // For example, a first page of 10 gives skip 10. Scrolling then adds a null (size 11),
            // and the next page of 10 removes it, leaving 20 items and skip 20.
            this.skip =  listItems.size
        }
        if (selectedMenuPosition > -1) {
            mBinding.recyclerViewItemsMenus.smoothScrollToPosition(selectedMenuPosition)
        }

    }

    /**
     * The listener adds a request only when the list is non-empty and its last entry is not
     * already null. A second scroll event while a page is loading therefore sends no duplicate
     * request.
     */
    private fun onLoadMore() {
        adapterItems!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (listItems.size > 0 && listItems[listItems.size - 1] != null) {
                    // a null entry is shown as the loading row
                    listItems.add(null)
                    adapterItems!!.notifyItemInserted(listItems.size - 1)
                    presenter.getItemsFromMenu(
                        checkStringValue(restaurantModel.restaurant_id, ""),
                        menuModelSelected, skip
                    )
                }
            }
        })
    }

    /**
     * Paging variant of the no-item callback. It hides the list only for the first page, and
     * otherwise just removes the loading row.
     */
    override fun onNoItemFound(skip: Int) {
        if (skip ==0) {
            mBinding.recyclerViewItems.gone()
        }
        if (listItems.size > 0) {
            if (listItems[listItems.size - 1] == null && adapterItems != null) {
                listItems.removeAt(listItems.size - 1)
                adapterItems!!.notifyItemRemoved(listItems.size)
            }
        }
    }
    /**
     * When the cart holds items from another restaurant, the user must confirm, which clears the
     * cart and then adds the item. Items from the same restaurant, or any item when the cart is
     * empty, are added straight away.
     */
    fun checkItemStoreIsSameOrNot(
        subPosition: Int,
        item: MenuItemDetail,
        isAdd: String
    ) {
        if (OrderCalculation.listCartItems.size > 0) {
            if (OrderCalculation.restaurantModel != null) {
                if (item.restaurant_id != OrderCalculation.restaurantModel!!.restaurant_id) {
                    showDialog(
                        resources.getString(R.string.Cart_will_remove_confirm),
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.yes),
                        { di, i ->
                            OrderCalculation.clearCartData()
                            di.dismiss()
                            callAddData(subPosition, item, isAdd)
                        },
                        resources.getString(R.string.no),CheckItemStoreDismissListener)
                } else {
                    callAddData(subPosition, item, isAdd)
                }
            }
        } else {
            callAddData(subPosition, item, isAdd)
        }
    }

    /**
     * The cart restaurant is set before the presenter runs, and the presenter gets a copy of the
     * item, not the object held by the adapter row.
     */
    private fun callAddData(subPosition: Int, item: MenuItemDetail, isAdd: String) {
        val temp = item.copy()
        OrderCalculation.setRestaurantModelCommon(restaurantModel)
        presenter.manageItem(subPosition, temp, isAdd)
    }

    /**
     * Opens the detail screen with request code 103. The childPos sent here comes back in the
     * result so onActivityResult can replace that row.
     */
    override fun onItemDetailResponse(item: MenuItemDetail, childPos: Int) {
        val intent = Intent(
            this,
            RestaurantItemsDetailActivity::class.java
        )
        intent.putExtra(
            "storeName",
            restaurantModel.name
        )
        intent.putExtra("item", item)
        intent.putExtra(
            "isRestaurantOn",
            isRestaurantOn
        )
        intent.putExtra("childPos", childPos)
        intent.putExtra("isFromCart", false)
        startActivityForResult(
            intent,
            103,
            null
        )
    }

    /**
     * Login uses request code 108. On success onActivityResult refreshes the layout and clicks the
     * total bar again, so checkout continues.
     */
    private fun openLogin() {
        val intent = Intent(this, SplashActivity::class.java)
        FromProfileExtra(intent)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivityForResult(intent, 108, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bottom total is refreshed for every returned result, whatever its code.
        showBottomPrice()
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data != null) {
                val item: MenuItemDetail =
                    data.getParcelableExtra<Parcelable>("item") as MenuItemDetail
                // The returned item replaces the entry at its original position in the list the
                // adapter shows (the filtered one while a search text is typed).
                val childPos = data.getIntExtra("childPos", -1)
                adapterItems!!.list[childPos] = item
                OrderCalculation.setRestaurantModelCommon(restaurantModel)
                // Items with customizations are added to the cart as a new entry; others have
                // their cart quantity updated in place.
                if (item.is_customization > 0) {
                    OrderCalculation.addItemInCart(item)
                } else {
                    OrderCalculation.updateItemWithoutCustomisation(item)
                }
                updatePriceAndItem(childPos)
            }
        } else if (requestCode == 104) {
            adapterItems?.notifyDataSetChanged()
            showBottomPrice()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 108) {
            dependenciesProvider.refreshLayout()
            mBinding.linearItemsTotalBar.performClick()
        } else if (requestCode == 121) {
            adapterItems?.notifyDataSetChanged()
            showBottomPrice()
        }
    }

    /**
     * Called by the presenter after a cart change and after a returned detail item. It redraws
     * only that row, then the total.
     */
    override fun updatePriceAndItem(subPosition: Int) {
        adapterItems!!.notifyItemChanged(subPosition)
        showBottomPrice()
    }

    /**
     * The total bar is shown only when the cart quantity is above zero, with the quantity and the
     * formatted item subtotal filled into cart_items_price.
     */
    private fun showBottomPrice() {
        val result: CalculationResult = OrderCalculation.calculateOrderData()
        if (result.qty > 0) {
            mBinding.tvRestaurantItemsPrice.text = resources.getString(
                R.string.cart_items_price, result.qty, AppUtils.getAmountWithCurrency(
                    result.itemSubTotal
                )
            )
            mBinding.linearItemsTotalBar.visible()
        } else {
            mBinding.linearItemsTotalBar.gone()
        }
    }

    /**
     * Only shows a toast; the item list is not changed.
     */
    override fun onItemResponseSearch(modelItems: RestaurantItemModel) {
        showToast(this,"API called")
    }

}
