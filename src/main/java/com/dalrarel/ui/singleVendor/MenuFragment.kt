/*
 * Shows a single-vendor home screen with a location header, an auto-scrolling banner carousel with
 * a tab indicator, and a grid of menu categories. After the view is created, the presenter and the
 * optional order-type strip are set up. The header load then either opens the address picker
 * (request 101) or asks the presenter for banners and the menu. The presenter answers through the
 * MenuView callbacks: shimmer show and hide, banner and menu responses, the empty state and the
 * no-internet state. `bannerAdapter` is shared by the auto-scroll runnable, the tab indicator and
 * ScrollListener. The handler loop is started on each banner response and removed in onDestroy.
 */
package com.dalrarel.ui.singleVendor

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.FragmentMenuBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.deliveryDashboardAddress.DeliveryDashboardAddressActivity
import com.dalrarel.ui.home.adapter.OrderTypeAdapter
import com.dalrarel.ui.home.adapter.SnapHelperOneByOne
import com.dalrarel.ui.home.model.DashboardOrderTypeModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryAdapter
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryResponse
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.getOrderTypes
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class MenuFragment : BaseFragment(), MenuContract.MenuView {

    /**
     * Inflated in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var mBinding: FragmentMenuBinding
    private lateinit var presenter: MenuContract.MenuPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * Stays null until a non-empty banner response arrives; the runnable and ScrollListener
     * dereference it with !!, and both are only started from onBannerResponse after it is
     * assigned.
     */
    private var bannerAdapter: BannerSingleVendorAdapter? = null
    private var adapterMenu: StoreMainCategoryAdapter? = null
    /**
     * Replaced as a whole on each menu response rather than appended to.
     */
    private var listMenu = mutableListOf<StoreMainCategoryResponse.StoreMainCategoryModel>()
    /**
     * Reset to 0 before each menu request.
     */
    private var skip = 0


    /**
     * Delay in milliseconds before the first auto-scroll step and between later steps.
     */
    private val speedScroll: Long = 3000
    /**
     * Posts the runnable on the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    /**
     * count and flag persist across runs and banner reloads. With 3 banners, starting from count
     * 0, the runs scroll to 1, 2, 0, 1, 2, 0… Reaching the last index sets flag false, so count
     * jumps back to 0. With 1 banner, count 0 equals itemCount-1, so it keeps scrolling to 0. If a
     * reload leaves count not below itemCount, the loop ends without rescheduling.
     */
    private val runnable: Runnable = object : Runnable {
        var count = 0
        var flag = true
        override fun run() {

            if (count < bannerAdapter!!.itemCount) {
                if (count == bannerAdapter!!.itemCount - 1) {
                    flag = false
                } else if (count == 0) {
                    flag = true
                }
                if (flag) count++ else count = 0
                mBinding.recyclerViewDashboardBanner
                    .smoothScrollToPosition(count)
                // Rescheduling itself means one post keeps the loop running until removeCallbacks
                // is called.
                handler.postDelayed(this, speedScroll)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initHeaderData reads the dependenciesProvider and presenter created
        // here.
        instantiateDependencies()
        initHeaderData()
        setClickEvent()
        setListeners()
    }

    //----------------------------------------------------------------------------------------------------
    //Setup UI
    //----------------------------------------------------------------------------------------------------
    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = MenuPresenter(this, dependenciesProvider)

        // settingModel is asserted non-null here; is_pickup_enable alone decides whether the
        // horizontal order-type strip is shown.
        if (dependenciesProvider.settingModel!!.is_pickup_enable) {
            mBinding.recyclerViewDashboardOrderType.visible()
            mBinding.recyclerViewDashboardOrderType.layoutManager = LinearLayoutManager(
                activity!!,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mBinding.recyclerViewDashboardOrderType.adapter = OrderTypeAdapter(
                activity!!.getOrderTypes(),
                object : OnItemClick<DashboardOrderTypeModel> {
                    // Picking an order type empties the cart and reloads header, banners and menu.
                    // It also asks the host to refresh its tab count, and the cast requires the
                    // host to be DashboardActivity.
                    override fun onItemClick(position: Int, item: DashboardOrderTypeModel) {
                        OrderCalculation.clearCartData()
                        initHeaderData()
                        (activity as DashboardActivity).changeTabCount()
                    }
                })
        } else {
            mBinding.recyclerViewDashboardOrderType.gone()
        }
    }

    /**
     * Without a saved location nothing is loaded; the address picker opens with request code 101
     * instead, and onActivityResult reloads when that returns RESULT_OK.
     */
    private fun initHeaderData() {
        // Puts ic_aero_small on the right of the city name, inflating the drawable from XML on
        // every header load.
        mBinding.tvDashboardCityName.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            Drawable.createFromXml(
                context!!.resources,
                context!!.resources.getXml(R.drawable.ic_aero_small)
            ),
            null
        )
        if (dependenciesProvider.userLocationInfo == null) {
            activity!!.run {
                val intent = Intent(this, DeliveryDashboardAddressActivity::class.java)
                startActivityForResult(intent, 101)
            }
        } else {
            mBinding.tvDashboardCityName.text =
                dependenciesProvider.userLocationInfo!!.address
            // Banner and menu are requested together; each has its own shimmer and its own result
            // callback.
            presenter.callBanner()
            skip = 0
            presenter.getRestaurantsMenu()
        }
    }
    //----------------------------------------------------------------------------------------------------
    //Click Events
    //----------------------------------------------------------------------------------------------------
    private fun setClickEvent() {
        mBinding.lvHomeOffer.setSafeOnClickListener {
            activity!!.run {
                val intent = Intent(this, OfferActivity::class.java)
                // A negative request code makes startActivityForResult act like a plain start, so
                // no result is delivered for the offer screen.
                startActivityForResult(intent, -1)
            }
        }
        mBinding.tvDashboardCityName.setSafeOnClickListener {
            activity!!.run {
                val intent = Intent(this, DeliveryDashboardAddressActivity::class.java)
                startActivityForResult(intent, 101)
            }
        }
    }
    //----------------------------------------------------------------------------------------------------
    //Listeners
    //----------------------------------------------------------------------------------------------------
    private fun setListeners() {
        // Pull-to-refresh reruns the whole header load; the spinner is cleared later in
        // hideShimmerMenu.
        mBinding.swipeToRefreshDashboard.setOnRefreshListener {
            initHeaderData()
        }
    }
    //----------------------------------------------------------------------------------------------------
    //Banner
    //----------------------------------------------------------------------------------------------------
    override fun showShimmerBanner() {


        // Invisible rather than gone keeps the carousel's space in the layout while the shimmer
        // plays.
        mBinding.recyclerViewDashboardBanner.invisible()
        mBinding.indicatorBanner.invisible()
        mBinding.layoutShimmerBanner.shimmerBanner.visible()
        mBinding.layoutShimmerBanner.shimmerBanner.startShimmer()
    }

    override fun hideShimmerBanner() {
        mBinding.layoutShimmerBanner.shimmerBanner.gone()
        // Does not restore the carousel; onBannerResponse or onNoBannerFound decides its final
        // visibility.
        mBinding.layoutShimmerBanner.shimmerBanner.stopShimmer()
    }

    override fun onBannerResponse(modelBanner: BannerSingleVendorModel) {
        // A null or empty result list hides both carousel and indicator.
        if (modelBanner.result.isNullOrEmpty()) {
            onNoBannerFound()
        } else {
            bannerAdapter =
                BannerSingleVendorAdapter(
                    activity!!,
                    modelBanner.result,
                    object : OnItemClick<BannerSingleVendorModel.ResultMain> {
                        override fun onItemClick(
                            position: Int,
                            item: BannerSingleVendorModel.ResultMain
                        ) {
                            // A banner opens a category only when menu_category_id, passed through
                            // checkStringValue with default "0", is not "0". Other banners ignore
                            // taps.
                            if (item.menu_category_id.checkStringValue(
                                    "0"
                                ) != "0"
                            ) {
                                AppUtils.openItemDetailsFromCategory(
                                    activity!!,
                                    modelBanner.restaurant_details!!,
                                    item.menu_category_id.checkStringValue(""),
                                    item.name.checkStringValue(""),
                                    item.image.checkStringValue(""),
                                    dependenciesProvider.settingModel!!.item_counts.checkStringValue(
                                        "0"
                                    )
                                        .toInt()
                                )
                            }
                        }
                    })
            //initIndicatorAndAdapter
            initTabIndicator()
            // The indicator tabs are rebuilt just above, before the adapter is set, so tab indexes
            // match adapter positions.
            mBinding.recyclerViewDashboardBanner.visible()
            mBinding.indicatorBanner.visible()
            mBinding.recyclerViewDashboardBanner.layoutManager =
                LinearLayoutManager(
                    activity!!,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            mBinding.recyclerViewDashboardBanner.adapter = bannerAdapter
            // SnapHelper.attachToRecyclerView throws IllegalStateException if another fling
            // listener is already set. On a reload, the previous snap helper's listener is still
            // attached, so it is cleared first.
            mBinding.recyclerViewDashboardBanner.onFlingListener = null
            val snapHelperOneByOne = SnapHelperOneByOne()
            snapHelperOneByOne.attachToRecyclerView(mBinding.recyclerViewDashboardBanner)

            // Removing the pending run first keeps repeated banner responses from stacking several
            // scroll loops.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, speedScroll)
        }
    }

    override fun onNoBannerFound() {
        mBinding.recyclerViewDashboardBanner.gone()
        mBinding.indicatorBanner.gone()
    }

    //----------------------------------------------------------------------------------------------------
    //Store Main Category
    //----------------------------------------------------------------------------------------------------
    override fun showShimmerMenu() {


        // Hides the list, the store name and any earlier empty or no-internet panel while the menu
        // loads.
        mBinding.recyclerViewDashboardList.invisible()
        mBinding.tvDashboardStoreName.invisible()
        mBinding.layoutDashboardNoData.lvNoDataMain.gone()
        mBinding.shimmerCommonDashboard.shimmerBanner.visible()
        mBinding.shimmerCommonDashboard.shimmerBanner.startShimmer()
    }

    override fun hideShimmerMenu() {
        // The refresh spinner is stopped here, so a pull-to-refresh ends when the menu request
        // finishes, regardless of the banner.
        if (mBinding.swipeToRefreshDashboard.isRefreshing) {
            mBinding.swipeToRefreshDashboard.isRefreshing = false
        }
        mBinding.shimmerCommonDashboard.shimmerBanner.gone()
        mBinding.shimmerCommonDashboard.shimmerBanner.stopShimmer()
    }

    override fun onMenuResponse(storeMainCategoryResponse: StoreMainCategoryResponse) {
        // Cleared first, so an empty response leaves the list empty instead of holding the
        // previous categories.
        listMenu = mutableListOf()

        if (storeMainCategoryResponse.result.isNotEmpty()) {
            listMenu = storeMainCategoryResponse.result.toMutableList()
            // Uses master_menu_category when settingModel is non-null and checkStringValue() on it
            // is true, otherwise "1". The value drives both the adapter's display type and the
            // grid's column count.
            val masterMenuCategory =
                if (dependenciesProvider.settingModel != null && dependenciesProvider.settingModel!!.master_menu_category.checkStringValue()) dependenciesProvider.settingModel!!.master_menu_category.checkStringValue(
                    "1"
                ) else "1"

            adapterMenu = StoreMainCategoryAdapter(
                activity!!,
                listMenu,
                object : OnItemClick<StoreMainCategoryResponse.StoreMainCategoryModel> {
                    override fun onItemClick(
                        position: Int,
                        item: StoreMainCategoryResponse.StoreMainCategoryModel
                    ) {
                        AppUtils.openItemDetailsFromCategory(
                            activity!!,
                            storeMainCategoryResponse.restaurant_details!!,
                            item.id.checkStringValue(""), item.name.checkStringValue(""),
                            item.image.checkStringValue(""),
                            dependenciesProvider.settingModel!!.item_counts.checkStringValue("0")
                                .toInt()
                        )
                    }
                },
                masterMenuCategory
            )
            // Column count from getColumnNumber: "4" gives 1 column, "6" gives 2, and "1" or any
            // other value gives 3.
            mBinding.recyclerViewDashboardList.layoutManager =
                GridLayoutManager(
                    activity!!,
                    getColumnNumber(masterMenuCategory)
                )
            mBinding.recyclerViewDashboardList.adapter = adapterMenu!!
            mBinding.tvDashboardStoreName.visible()
            mBinding.recyclerViewDashboardList.visible()
            mBinding.layoutDashboardNoData.lvNoDataMain.gone()
            // Null restaurant details leave the closed label as it was.
            showClosedStore(storeMainCategoryResponse.restaurant_details)
        } else {
            onMenuFound()
        }
    }

    private fun getColumnNumber(itemShowType: String): Int {
        return when (itemShowType) {
            "4" -> 1
            "6" -> 2
            else -> 3
        }
    }

    private fun showClosedStore(restaurant_details: RestaurantMainModel.RestaurantModel?) {
        restaurant_details?.run {
            // restaurant_on_off "1" means open. Otherwise the label shows closedPickup when
            // AppUtils.ORDER_TYPE is "0", and closedDelivery for any other order type.
            if (restaurant_on_off == "1") {
                mBinding.tvMenuClosed.gone()
            } else {
                mBinding.tvMenuClosed.visible()
                mBinding.tvMenuClosed.text =
                    if (AppUtils.ORDER_TYPE == "0") resources.getString(R.string.closedPickup) else resources.getString(
                        R.string.closedDelivery
                    )
            }
        }
    }

    /**
     * Empty-menu state: hides the list and store name and fills the shared no-data panel with the
     * no-service icon and texts.
     */
    override fun onMenuFound() {

        mBinding.recyclerViewDashboardList.gone()
        mBinding.tvDashboardStoreName.gone()
        mBinding.layoutDashboardNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_service
            )
        )
        mBinding.layoutDashboardNoData.tvNoDataTitle.text = resources.getString(R.string.no_service)
        mBinding.layoutDashboardNoData.tvNoDataMsg.text =
            resources.getString(R.string.no_result_service)
        mBinding.layoutDashboardNoData.lvNoDataMain.visible()
    }

    /**
     * Reuses the same no-data panel with the no-internet icon and texts; the list's visibility is
     * left untouched.
     */
    override fun noInternet() {
        mBinding.layoutDashboardNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutDashboardNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutDashboardNoData.tvNoDataMsg.text =
            resources.getString(R.string.no_result_internet)
        mBinding.layoutDashboardNoData.lvNoDataMain.visible()
    }
    //----------------------------------------------------------------------------------------------------
    //On Activity Result
    //----------------------------------------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the address picker (request 101) counts. The location is re-read
        // through convertStringToObject with key "user_location", and then header, banners and
        // menu reload.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dependenciesProvider.userLocationInfo = "user_location".convertStringToObject(UserLocationInfo::class.java)
            initHeaderData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the auto-scroll loop; without this, the handler would keep posting the runnable
        // after the fragment is gone.
        handler.removeCallbacks(runnable)
    }

    private fun initTabIndicator() {
        // Tabs are cleared and recreated, one per banner in list order and tagged with its id, so
        // tab index equals adapter position.
        mBinding.indicatorBanner.removeAllTabs()

        if (bannerAdapter != null) {
            for (model in bannerAdapter!!.list) {
                mBinding.indicatorBanner.addTab(
                    mBinding.indicatorBanner.newTab().setTag(model.id)
                )
            }

            // Attaches the listener that moves the selected tab as banners scroll.
            mBinding.recyclerViewDashboardBanner.addOnScrollListener(ScrollListener())
        }
    }

    // Keeps the banner tab indicator in sync with the scrolled banner position
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * ScrollListener selects the tab of the first fully visible banner, or the last tab once
         * the final banner is fully visible.
         */
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            // Is -1 while no banner is completely on screen, such as mid-swipe; the tab selection
            // is then skipped.
            var firstVisibleItemPosition =
                (mBinding.recyclerViewDashboardBanner.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItemPosition != -1) {
                val lastVisibleItemPosition =
                    (mBinding.recyclerViewDashboardBanner.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Forces the last tab once the final banner is fully shown. For example, with 5
                // banners, first fully visible 3 and last fully visible 4, tab 4 is selected.
                if (lastVisibleItemPosition == bannerAdapter!!.list.size - 1) {
                    firstVisibleItemPosition =
                        bannerAdapter!!.list.size - 1
                }
                // The !! relies on the tab count matching the banner list, which initTabIndicator
                // sets up.
                mBinding.indicatorBanner.getTabAt(firstVisibleItemPosition)!!
                    .select()
            }
        }
    }
}
