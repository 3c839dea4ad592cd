/*
 * Builds the home screen: a delivery-address header, an optional order-type row, a banner carousel
 * with a tab indicator and optional auto-scroll, and a paged list of nearby stores with local name
 * search and a filter sheet. The fragment asks HomePresenter for banners and store pages with
 * callBanner and callNearByStore(skip), and the results come back through the
 * HomeContract.HomeView overrides below. listRestaurant, skip and loading are shared by the scroll
 * listener, the search watcher and the response callbacks, and together they keep paging
 * consistent. instantiateDependencies must run before initHeaderData, because the latter uses the
 * lateinit provider and presenter.
 */
package com.dalrarel.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.FragmentDashboardBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.bannerStoreListing.BannerStoreActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.deliveryDashboardAddress.DeliveryDashboardAddressActivity
import com.dalrarel.ui.home.adapter.BannerAdapter
import com.dalrarel.ui.home.adapter.OrderTypeAdapter
import com.dalrarel.ui.home.adapter.RestaurantAdapter
import com.dalrarel.ui.home.adapter.SnapHelperOneByOne
import com.dalrarel.ui.home.filter.StoreFilterBottomSheet
import com.dalrarel.ui.home.model.BannerModel
import com.dalrarel.ui.home.model.DashboardOrderTypeModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.getOrderTypes
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

import java.util.Locale

class HomeFragment : BaseFragment(), HomeContract.HomeView {

    lateinit var mBinding: FragmentDashboardBinding
    private var bannerAdapter: BannerAdapter? = null
    var adapterList: RestaurantAdapter? = null

    /**
     * True while a page request is in flight, or after a page came back empty; the scroll listener
     * requests nothing while it is set. Only a non-empty onRestaurantResponse clears it.
     */
    var loading = false
    /**
     * Offset passed to callNearByStore. It is 0 for a fresh load, and after each non-empty page it
     * becomes the list size with the loading row already removed.
     */
    var skip = 0
    /**
     * Full, unfiltered store list; a trailing null entry is the loading footer row. Search builds
     * separate filtered lists and leaves this one unchanged.
     */
    var listRestaurant: MutableList<RestaurantMainModel.RestaurantModel?> = arrayListOf()

    lateinit var dependenciesProvider: DependenciesProvider
    lateinit var presenter: HomeContract.HomePresenter

    /**
     * Only the value "1" (any case) turns on banner auto-scroll in onBannerResponse; anything else
     * leaves it off.
     */
    private var autoScroll = "0"
    private val speedScroll = 3000L
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * runnable runs on that thread.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initHeaderData and the click handlers use dependenciesProvider and
        // presenter, which would throw UninitializedPropertyAccessException if they were read
        // before this call.
        instantiateDependencies()
        initHeaderData()
        setClickEvent()
        initListener()
        setListeners()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = HomePresenter(this, dependenciesProvider)

        // Settings must already be loaded; the !! throws a NullPointerException otherwise.
        val settingModel = dependenciesProvider.settingModel!!
        // Only the first app_layout entry is read; a missing or empty list yields null, and the
        // defaults apply.
        val appLayout = settingModel.app_layout?.getOrNull(0)

        val autoScrollBanner = appLayout?.auto_scroll_banner
        // autoScroll keeps its "0" default unless the setting passes the single-argument
        // checkStringValue check.
        if (checkStringValue(autoScrollBanner))
            autoScroll = checkStringValue(autoScrollBanner, "0")

        if (settingModel.is_pickup_enable) {
            visible(mBinding.recyclerViewDashboardOrderType)
            mBinding.recyclerViewDashboardOrderType.layoutManager =
                LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)

            val orderTypeList = activity!!.getOrderTypes()
            val orderAdapter =
                OrderTypeAdapter(orderTypeList, object : OnItemClick<DashboardOrderTypeModel> {
                    // Choosing an order type empties the cart, reloads the header (banners and the
                    // first store page), and tells the host to refresh its tab count; the cast
                    // assumes the host is DashboardActivity.
                    override fun onItemClick(position: Int, `object`: DashboardOrderTypeModel) {
                        OrderCalculation.clearCartData()
                        initHeaderData()
                        (activity as DashboardActivity).changeTabCount()
                    }
                })
            mBinding.recyclerViewDashboardOrderType.adapter = orderAdapter
        } else {
            gone(mBinding.recyclerViewDashboardOrderType)
        }
    }

    private fun initHeaderData() {
        // Arrow icon drawn to the right of the city name, as a hint that tapping it changes the
        // address.
        val drawable = Drawable.createFromXml(
            resources,
            resources.getXml(R.drawable.ic_aero_small)
        )
        mBinding.tvDashboardCityName.setCompoundDrawablesWithIntrinsicBounds(
            null, null, drawable, null
        )

        // With no saved location nothing is loaded; the address picker opens with request code
        // 101, the same code onActivityResult checks before reloading.
        if (dependenciesProvider.userLocationInfo == null) {
            activity!!.startActivityForResult(
                Intent(activity!!, DeliveryDashboardAddressActivity::class.java),
                101, null
            )
        } else {
            val userLocationInfo = dependenciesProvider.userLocationInfo!!

            mBinding.tvDashboardCityName.text = userLocationInfo.address
            presenter.callBanner()
            // Resetting skip makes the next response replace the list instead of appending to it.
            skip = 0
            presenter.callNearByStore(skip)
        }

        val settingModel = dependenciesProvider.settingModel!!
        val appLayout = settingModel.app_layout?.getOrNull(0)

        // Falls back to a formatted string that includes the store name when the layout gives no
        // title.
        mBinding.tvDashboardStoreName.text = checkStringValue(
            appLayout?.home_page_category_title,
            resources.getString(R.string.browse_store_category, AppUtils.stRestaurantName)
        )

        mBinding.tvDashboardStoreDes.text = checkStringValue(
            appLayout?.home_page_sub_title,
            resources.getString(R.string.browse_store_category_Title)
        )
        mBinding.edDashboardToolbarSearch.hint = resources.getString(
            R.string.search_store,
            AppUtils.stRestaurantName
        )
    }

    private fun initListener() {
        mBinding.edDashboardToolbarSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Filters case-insensitively by store name. For example, the query "piz" matches
            // "Pizza Hub". The text is read from the field rather than from s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = mBinding.edDashboardToolbarSearch.text.toString()
                // Until the first page has loaded, typing changes nothing.
                if (listRestaurant.size > 0) {
                    if (checkStringValue(searchText)) {
                        val searchList: MutableList<RestaurantMainModel.RestaurantModel?> =
                            ArrayList()

                        // Null footer entries are skipped, so a filtered list never shows the
                        // loading row.
                        for (restaurantModel in listRestaurant) {
                            if (restaurantModel != null) {
                                checkStringValue(restaurantModel.name, "").let {
                                    if (it.lowercase(Locale.getDefault()).contains(searchText, true))
                                        searchList.add(restaurantModel)
                                }
                            }
                        }
                        if (searchList.isNotEmpty()) {
                            setAdapterMain(searchList)
                            visible(mBinding.recyclerViewDashboardList)
                            gone(mBinding.layoutDashboardNoData.lvNoDataMain)
                        } else {
                            // Passing 0 makes onNoRestaurantFound show the empty state. The
                            // loading flag it sets is put back afterwards so paging resumes once
                            // the query is cleared.
                            val wasLoading = loading
                            onNoRestaurantFound(0)
                            loading = wasLoading
                        }
                    } else {
                        // Clearing the query rebuilds the adapter over the full list.
                        setAdapterMain(listRestaurant)
                    }
                }
            }
        })
    }

    /**
     * Each call creates a new RestaurantAdapter over the given list. A tap asks the presenter for
     * that store's details, which arrive in onRestaurantDetailsResponse.
     */
    private fun setAdapterMain(listRestaurant: List<RestaurantMainModel.RestaurantModel?>) {

        adapterList = RestaurantAdapter(
            activity!!,
            listRestaurant,
            object : OnItemClick<RestaurantMainModel.RestaurantModel> {
                override fun onItemClick(
                    position: Int,
                    `object`: RestaurantMainModel.RestaurantModel
                ) {
                    presenter.getRestaurantDetails(`object`)
                }
            }, mBinding.recyclerViewDashboardList
        )
        mBinding.recyclerViewDashboardList.adapter = adapterList

        visible(mBinding.recyclerViewDashboardList)
        gone(mBinding.layoutDashboardNoData.lvNoDataMain)
    }

    /**
     * item_counts falls back to "0" when empty; toInt throws NumberFormatException on non-numeric
     * text.
     */
    override fun onRestaurantDetailsResponse(restaurantModel: RestaurantMainModel.RestaurantModel) {
        val settingModel = dependenciesProvider.settingModel!!
        AppUtils.openItemDetails(
            activity!!,
            restaurantModel,
            checkStringValue(settingModel.item_counts, "0").toInt()
        )
    }

    /**
     * When a filter is applied, the label, border and icon turn to the primary colour; without one
     * they return to the black style.
     */
    override fun changeFilterStyle(isApply: Boolean) {
        if (isApply) {
            mBinding.tvFilterLable.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorPrimary
                )
            )
            mBinding.lvFilterOption.background = ContextCompat.getDrawable(
                activity!!,
                R.drawable.btn_primary_border_filter
            )
            mBinding.imageFilterIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_filter_primary
                )
            )
        } else {
            mBinding.tvFilterLable.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.textBlack
                )
            )
            mBinding.lvFilterOption.background = ContextCompat.getDrawable(
                activity!!,
                R.drawable.btn_black_border
            )
            mBinding.imageFilterIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_filter_black
                )
            )
        }
    }

    private fun setClickEvent() {
        mBinding.lvHomeOffer.setSafeOnClickListener {
            // A negative request code makes startActivityForResult act like startActivity, so no
            // result comes back.
            activity!!.startActivityForResult(Intent(activity!!, OfferActivity::class.java), -1, null)
        }

        mBinding.tvDashboardCityName.setSafeOnClickListener {
            activity!!.startActivityForResult(
                Intent(activity!!, DeliveryDashboardAddressActivity::class.java),
                101, null
            )
        }

        mBinding.lvFilterOption.setSafeOnClickListener {
            // The chosen sort, cuisines and offer values are stored in AppUtils fields, and the
            // store list then reloads from offset 0.
            StoreFilterBottomSheet(dependenciesProvider, object : StoreFilterBottomSheet.OnFilterSelected {
                override fun onFilterSelected(stSort: String, stCuisines: String, stOffer: String) {
                    AppUtils.stSortData = stSort
                    AppUtils.stCuisinesData = stCuisines
                    AppUtils.stOfferMore = stOffer

                    skip = 0
                    presenter.callNearByStore(skip)
                }
            }).show(childFragmentManager, "filter")
        }
    }

    private fun setListeners() {
        mBinding.nestedScrollViewDashboard.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // diff is the number of pixels between the bottom of the scroll content and the
                // bottom of the visible area. For example, a child bottom of 2400, a height of
                // 1800 and a scrollY of 600 give 0, meaning the view is scrolled to the end.
                val view =
                    mBinding.nestedScrollViewDashboard.getChildAt(mBinding.nestedScrollViewDashboard.childCount - 1)
                val diff = view.bottom - (mBinding.nestedScrollViewDashboard.height +
                        mBinding.nestedScrollViewDashboard.scrollY)

                // Any scroll change can start the next page while no load is running; diff only
                // decides whether to jump to the end afterwards.
                if (adapterList != null && !loading) {
                    val searchText = mBinding.edDashboardToolbarSearch.text.toString()

                    // Paging is off while a search query is present. The check on the last entry
                    // stops a second footer being added after the first.
                    if (searchText.isEmpty() &&
                        listRestaurant.size > 0 &&
                        listRestaurant[listRestaurant.size - 1] != null
                    ) {
                        // A null entry stands for the loading footer row
                        listRestaurant.add(null)
                        adapterList!!.notifyItemInserted(listRestaurant.size - 1)

                        loading = true

                        // When already at the bottom, the full scroll is posted so it runs after
                        // layout and brings the new footer row into view.
                        if (diff == 0) {
                            mBinding.nestedScrollViewDashboard.post {
                                mBinding.nestedScrollViewDashboard.fullScroll(View.FOCUS_DOWN)
                            }
                        }

                        // skip still equals the item count from before the footer was added.
                        presenter.callNearByStore(skip)
                    }
                }
            }
        })

        // Pull-to-refresh reloads banners and the first store page; hideShimmerStore stops the
        // spinner.
        mBinding.swipeToRefreshDashboard.setOnRefreshListener { initHeaderData() }
    }

    override fun showShimmerBanner() {
        // invisible rather than gone keeps the carousel's space, so the layout does not jump while
        // the shimmer shows.
        invisible(mBinding.recyclerViewDashboardBanner)
        invisible(mBinding.indicatorBanner)
        visible(mBinding.layoutShimmerBanner.shimmerBanner)
        mBinding.layoutShimmerBanner.shimmerBanner.startShimmer()
    }

    override fun hideShimmerBanner() {
        gone(mBinding.layoutShimmerBanner.shimmerBanner)
        mBinding.layoutShimmerBanner.shimmerBanner.stopShimmer()
    }

    override fun onBannerResponse(modelBanner: BannerModel) {
        // A null or empty result hides the carousel and its indicator.
        if (modelBanner.result.isNullOrEmpty()) {
            onNoBannerFound()
        } else {
            bannerAdapter = BannerAdapter(
                activity!!,
                modelBanner.result!!,
                object : OnItemClick<BannerModel.ResultMain> {
                    override fun onItemClick(position: Int, `object`: BannerModel.ResultMain) {
                       activity!!.startActivityForResult(
                           Intent(activity!!, BannerStoreActivity::class.java).apply {
                               // BannerStoreActivity receives the banner id and name; the -1
                               // request code means no result is returned.
                               putExtra("bannerId", `object`.id)
                               putExtra("bannerTitle", checkStringValue(`object`.name, ""))
                           },
                           -1,
                           null
                       )
                    }
                })

            // Adds one indicator tab per banner, in list order, so tab index matches adapter
            // position.
            initTabIndicator()

            visible(mBinding.recyclerViewDashboardBanner)
            visible(mBinding.indicatorBanner)

            mBinding.recyclerViewDashboardBanner.layoutManager = LinearLayoutManager(
                activity!!,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mBinding.recyclerViewDashboardBanner.adapter = bannerAdapter
            // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
            // is already set, which would happen when banners load a second time.
            mBinding.recyclerViewDashboardBanner.onFlingListener = null
            SnapHelperOneByOne().attachToRecyclerView(mBinding.recyclerViewDashboardBanner)

            // Removing pending callbacks first stops repeated banner responses from stacking
            // several runnables, which would make the carousel advance faster than speedScroll.
            if (autoScroll.equals("1", true)) {
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, speedScroll)
            }
        }
    }

    override fun onNoBannerFound() {
        gone(mBinding.recyclerViewDashboardBanner)
        gone(mBinding.indicatorBanner)
    }

    override fun showShimmerStore() {
        gone(mBinding.layoutDashboardNoData.lvNoDataMain)
        invisible(mBinding.recyclerViewDashboardList)
        visible(mBinding.shimmerCommonDashboard.shimmerCommon)
        mBinding.shimmerCommonDashboard.shimmerCommon.startShimmer()
    }

    override fun hideShimmerStore() {
        // Stops the pull-to-refresh spinner once a store load finishes.
        if (mBinding.swipeToRefreshDashboard.isRefreshing) {
            mBinding.swipeToRefreshDashboard.isRefreshing = false
        }
        gone(mBinding.shimmerCommonDashboard.shimmerCommon)
        mBinding.shimmerCommonDashboard.shimmerCommon.stopShimmer()
    }

    override fun onRestaurantResponse(restaurantModel: RestaurantMainModel, skip: Int) {
        // A first page replaces the list with a new object; setAdapterMain below binds the adapter
        // to it when results exist.
        if (skip == 0) {
            listRestaurant = arrayListOf()
        }

        // Removes the loading row. After removeAt, the size equals the footer's old index. For
        // example, 11 entries with the footer at 10 leave a size of 10, and 10 is notified.
        if (listRestaurant.size > 0) {
            if (listRestaurant[listRestaurant.size - 1] == null) {
                if (adapterList != null) {
                    listRestaurant.removeAt(listRestaurant.size - 1)
                    adapterList!!.notifyItemRemoved(listRestaurant.size)
                }
            }
        }

        // An empty later page leaves loading set by the scroll listener, so no further pages are
        // requested.
        if (restaurantModel.result.isNullOrEmpty()) {
            if (skip == 0) {
                gone(mBinding.recyclerViewDashboardList)
            }
        } else {
            listRestaurant.addAll(restaurantModel.result!!)

            if (skip == 0) {
                visible(mBinding.recyclerViewDashboardList)
                mBinding.recyclerViewDashboardList.layoutManager = LinearLayoutManager(activity!!)
                setAdapterMain(listRestaurant)
            } else {
                adapterList?.notifyDataSetChanged()
            }

            loading = false

            // For example, a first page of 10 and a second of 10 give skip 20.
            this.skip = listRestaurant.size
        }
    }

    /**
     * Setting loading stops paging; only a later non-empty response clears it. The search watcher
     * saves and restores it around this call.
     */
    override fun onNoRestaurantFound(skip: Int) {
        if (skip == 0) {
            gone(mBinding.recyclerViewDashboardList)
            noStoreFound()
        }

        loading = true

        if (listRestaurant.size > 0) {
            if (listRestaurant[listRestaurant.size - 1] == null) {
                if (adapterList != null) {
                    listRestaurant.removeAt(listRestaurant.size - 1)
                    adapterList!!.notifyItemRemoved(listRestaurant.size)
                }
            }
        }
    }

    private fun noStoreFound() {
        mBinding.layoutDashboardNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_store
            )
        )

        // Uses the first terminology entry's store name, falling back to the generic store string.
        val storeName = dependenciesProvider.settingModel?.terminology?.getOrNull(0)?.restaurant_name
        mBinding.layoutDashboardNoData.tvNoDataTitle.text = resources.getString(
            R.string.no_result_store_custom,
            checkStringValue(storeName, resources.getString(R.string.store))
        )
        mBinding.layoutDashboardNoData.tvNoDataMsg.text = resources.getString(
            R.string.no_result_store_msg,
            checkStringValue(storeName, resources.getString(R.string.store))
        )
        visible(mBinding.layoutDashboardNoData.lvNoDataMain)
    }

    override fun noInternet() {
        mBinding.layoutDashboardNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutDashboardNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutDashboardNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        visible(mBinding.layoutDashboardNoData.lvNoDataMain)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the address picker reloads the saved location under
        // "user_location" and refreshes the header; any other result is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dependenciesProvider.userLocationInfo = convertStringToObject(
                "user_location",
                UserLocationInfo::class.java
            )
            initHeaderData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scroll loop so it does not touch the banner list after the fragment is
        // destroyed.
        handler.removeCallbacks(runnable)
    }

    private fun initTabIndicator() {
        // Tabs are cleared first, so each banner response rebuilds the indicator from scratch.
        mBinding.indicatorBanner.removeAllTabs()
        if (bannerAdapter != null) {
            for (it in bannerAdapter!!.list) {
                mBinding.indicatorBanner.addTab(mBinding.indicatorBanner.newTab().setTag(it.id))
            }
            mBinding.recyclerViewDashboardBanner.addOnScrollListener(ScrollListener())
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Selects the tab of the first fully visible banner. If the last banner is fully
            // visible, the last tab is selected instead, because when two banners fit, the first
            // fully visible one never reaches the last index. For example, with 5 banners showing
            // 3 and 4, tab 4 is selected.
            var position =
                (mBinding.recyclerViewDashboardBanner.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()

            if (position != RecyclerView.NO_POSITION) {
                if ((mBinding.recyclerViewDashboardBanner.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition() == bannerAdapter!!.list.size - 1
                ) {
                    position = bannerAdapter!!.list.size - 1
                }
                // Assumes the indicator has a tab for every adapter position; getTabAt!! throws
                // otherwise.
                mBinding.indicatorBanner.getTabAt(position)!!.select()
            }
        }
    }

    /**
     * count is the banner position auto-scroll moves to next, and flag says whether it is moving
     * forward.
     */
    private var count = 0
    private var flag = true
    /**
     * Advances one banner every speedScroll milliseconds and jumps back to the start after the
     * last one. With 3 banners, count goes 0→1, 1→2, then at 2 flag turns false and count resets
     * to 0, then 0→1 again. If count reaches or passes itemCount, the loop stops rescheduling. It
     * is only posted after bannerAdapter is set.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (count < bannerAdapter!!.itemCount) {
                if (count == bannerAdapter!!.itemCount - 1) {
                    flag = false
                } else if (count == 0) {
                    flag = true
                }

                if (flag) {
                    count++
                } else {
                    count = 0
                }

                mBinding.recyclerViewDashboardBanner.smoothScrollToPosition(count)

                handler.postDelayed(this, speedScroll)
            }
        }
    }
}
