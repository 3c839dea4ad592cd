/*
 * Builds a home screen with a location header, an optional row of order-type tabs, a banner
 * carousel and a grid of business categories. When the view is created, the fragment takes the
 * shared DependenciesProvider, builds the presenter and reads the first app_layout entry of the
 * setting model. If no user location is stored, it opens the address screen with request code 101;
 * otherwise it asks the presenter for banners and categories. The presenter answers through the
 * view methods: shimmer show and hide, response handlers and no-data handlers. When the setting is
 * "1", a Handler runnable moves the banners every 3000 ms, and onDestroy removes it.
 */
package com.dalrarel.ui.businessCategory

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
import com.dalrarel.databinding.FragmentBusinessCategoryBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.bannerStoreListing.BannerStoreActivity
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.deliveryDashboardAddress.DeliveryDashboardAddressActivity
import com.dalrarel.ui.home.adapter.BannerAdapter
import com.dalrarel.ui.home.adapter.OrderTypeAdapter
import com.dalrarel.ui.home.adapter.SnapHelperOneByOne
import com.dalrarel.ui.home.model.BannerModel
import com.dalrarel.ui.home.model.DashboardOrderTypeModel
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.getOrderTypes
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class BusinessCategoryFragment : BaseFragment(), BusinessCategoryContract.BusinessCategoryView {
    private lateinit var presenter: BusinessCategoryContract.BusinessCategoryPresenter
    private lateinit var mBinding: FragmentBusinessCategoryBinding
    private lateinit var dependenciesProvider: DependenciesProvider
    private var bannerAdapter: BannerAdapter? = null
    /**
     * Stays "0" unless auto_scroll_banner passes checkStringValue; onBannerResponse starts
     * auto-scroll only when this equals "1", ignoring case.
     */
    private var autoScroll: String = "0"
    private val speedScroll = 3000L
    private val handler = Handler()
    /**
     * count and flag persist between posts. With 3 banners, count goes 0, 1, 2; at 2 (itemCount -
     * 1) flag turns false, so the next step resets count to 0 and scrolls back to the first
     * banner, where flag turns true again. It is posted only after bannerAdapter is assigned, and
     * it reposts itself only while count is below itemCount.
     */
    private val runnable = object : Runnable {
        var count = 0
        var flag = true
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
                mBinding.recyclerViewBusinessCategoryBanner.smoothScrollToPosition(count)
                handler.postDelayed(this, speedScroll)
            }

        }
    }

    /**
     * mBinding is lateinit and must be set here before any method in onViewCreated touches the
     * views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_category, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because setClickEvent and initHeaderData read the lateinit
        // dependenciesProvider and presenter.
        instantiateDependencies()
        setClickEvent()
        initHeaderData()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = BusinessCategoryPresenter(this, dependenciesProvider)
        // Requires a non-null setting model here; the !! throws if the provider has none.
        if (checkStringValue(dependenciesProvider.getSettingModel()!!.app_layout?.getOrNull(0)?.auto_scroll_banner)) {
            autoScroll = checkStringValue(dependenciesProvider.getSettingModel()!!.app_layout?.getOrNull(0)?.auto_scroll_banner, "0")
        }
    }

    /**
     * Also rerun from onActivityResult after a new location, so it rebuilds the order-type adapter
     * and header texts each time.
     */
    private fun initHeaderData() {
        //Icon
        val xmlResId = R.drawable.ic_aero_small
        // The arrow drawable is inflated from XML and placed at the end of the city name text.
        val drawable = Drawable.createFromXml(context!!.resources, context!!.resources.getXml(xmlResId))

        mBinding.tvBusinessCategoryCityName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        initCallAPI()

        //DisplayType Tab
        if (dependenciesProvider.getSettingModel()!!.is_pickup_enable) {
            mBinding.recyclerViewDashboardOrderType.visible()
            mBinding.recyclerViewDashboardOrderType.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
            // Tapping an order type clears the cart, reloads banners and categories, and refreshes
            // the tab count; the cast assumes the host is DashboardActivity.
            mBinding.recyclerViewDashboardOrderType.adapter = OrderTypeAdapter(activity!!.getOrderTypes(), object : OnItemClick<DashboardOrderTypeModel> {
                override fun onItemClick(position: Int, model: DashboardOrderTypeModel) {
                    OrderCalculation.clearCartData()
                    initCallAPI()
                    (activity as DashboardActivity).changeTabCount()
                }
            })
        } else {
            mBinding.recyclerViewDashboardOrderType.gone()
        }

        //Set Text Title
        mBinding.tvBusinessCategoryTitle.text = checkStringValue(dependenciesProvider.getSettingModel()!!.app_layout?.getOrNull(0)?.home_page_category_title,resources.getString(R.string.browse_store_category, AppUtils.stRestaurantName))
        mBinding.tvBusinessCategorySubTitle.text = checkStringValue(dependenciesProvider.getSettingModel()!!.app_layout?.getOrNull(0)?.home_page_sub_title,resources.getString(R.string.browse_store_category, AppUtils.stRestaurantName))
    }

    /**
     * Without a stored location, no request is made and the address screen is opened with code
     * 101, the code onActivityResult reacts to.
     */
    private fun initCallAPI() {
        if (dependenciesProvider.getUserLocationInfo() == null) {
            activity!!.startActivityForResult(Intent(activity!!, DeliveryDashboardAddressActivity::class.java), 101)
        } else {
            // Hides any earlier no-internet or no-service panel before new data is requested.
            mBinding.layoutNoData.lvNoDataMain.gone()
            mBinding.tvBusinessCategoryCityName.text = dependenciesProvider.getUserLocationInfo()!!.address
            presenter.callBanner()
            presenter.callBusinessCategory()
        }
    }

    private fun setClickEvent() {
        // A negative request code makes startActivityForResult expect no result, so this acts like
        // a plain start.
        mBinding.lvBusinessCategoryOffer.setSafeOnClickListener { activity!!.startActivityForResult(Intent(activity!!, OfferActivity::class.java), -1) }

        mBinding.tvBusinessCategoryCityName.setSafeOnClickListener {
            activity!!.startActivityForResult(Intent(activity!!, DeliveryDashboardAddressActivity::class.java), 101)
        }
    }

    override fun noInternet() {
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_no_internet))
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

    /**
     * Invisible rather than gone, so the banner area keeps its space while the shimmer runs.
     */
    override fun showShimmerBanner() {
        mBinding.recyclerViewBusinessCategoryBanner.invisible()
        mBinding.indicatorBanner.invisible()
        mBinding.layoutShimmerBanner.shimmerBanner.visible()
        mBinding.layoutShimmerBanner.shimmerBanner.startShimmer()
    }

    override fun hideShimmerBanner() {
        mBinding.layoutShimmerBanner.shimmerBanner.gone()
        mBinding.layoutShimmerBanner.shimmerBanner.stopShimmer()
    }

    /**
     * A null or empty result hides the carousel; otherwise tabs are built from the new adapter
     * before it is attached.
     */
    override fun onBannerResponse(modelBanner: BannerModel) {
        if (modelBanner.result.isNullOrEmpty()) {
            onNoBannerFound()
        } else {
            bannerAdapter = BannerAdapter(activity!!, modelBanner.result, object : OnItemClick<BannerModel.ResultMain> {
                override fun onItemClick(position: Int, model: BannerModel.ResultMain) {
                    // Opens the banner's stores with its id and name, using an empty title when
                    // the name fails checkStringValue.
                    activity!!.startActivityForResult(Intent(activity!!, BannerStoreActivity::class.java).putExtra("bannerId", model.id).putExtra("bannerTitle", checkStringValue(model.name, "")), -1)
                }
            })
            initTabIndicator()
            mBinding.recyclerViewBusinessCategoryBanner.visible()
            mBinding.indicatorBanner.visible()
            mBinding.recyclerViewBusinessCategoryBanner.layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
            mBinding.recyclerViewBusinessCategoryBanner.adapter = bannerAdapter
            // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, which
            // would happen on a second banner response, so the old one is cleared first.
            mBinding.recyclerViewBusinessCategoryBanner.onFlingListener = null
            val snapHelper = SnapHelperOneByOne()
            snapHelper.attachToRecyclerView(mBinding.recyclerViewBusinessCategoryBanner)
            if (autoScroll.equals("1", ignoreCase = true)) {
                // Removing before posting keeps a repeated response from running two scroll loops
                // at once.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, speedScroll)
            }
        }
    }

    override fun onNoBannerFound() {
        mBinding.recyclerViewBusinessCategoryBanner.gone()
        mBinding.indicatorBanner.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful 101 result reloads; the location is read from the stored
        // "user_location" string and saved to the provider first, so initCallAPI finds it and does
        // not reopen the address screen.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dependenciesProvider.setUserLocationInfo(convertStringToObject("user_location", UserLocationInfo::class.java))
            initHeaderData()
        }
    }

    /**
     * Shows the category title while the list shimmer runs, so the header stays visible.
     */
    override fun showShimmerBusinessCategory() {
        mBinding.recyclerViewBusinessCategoryList.invisible()
        mBinding.tvBusinessCategoryTitle.visible()
        mBinding.shimmerCommonBusinessCategory.shimmerBanner.visible()
        mBinding.shimmerCommonBusinessCategory.shimmerBanner.startShimmer()
    }

    override fun hideShimmerBusinessCategory() {
        mBinding.shimmerCommonBusinessCategory.shimmerBanner.gone()
        mBinding.shimmerCommonBusinessCategory.shimmerBanner.stopShimmer()
    }

    override fun onBusinessCategoryResponse(modelBusinessCategory: BusinessCategoryModel) {
        // An empty result hides both the list and its title before showing the no-service panel.
        if (modelBusinessCategory.result.isNullOrEmpty()) {
            mBinding.recyclerViewBusinessCategoryList.gone()
            mBinding.tvBusinessCategoryTitle.gone()
            onNoBusinessCategoryFound()
        } else {
            // Uses category_layout when it passes checkStringValue, otherwise "1", and also "1"
            // when there is no setting model; for example "4" gives a one-column grid.
            val itemShowType = if (dependenciesProvider.getSettingModel() != null) {
                if (checkStringValue(dependenciesProvider.getSettingModel()!!.app_layout?.getOrNull(0)?.category_layout)) {
                    checkStringValue(dependenciesProvider.getSettingModel()!!.app_layout?.getOrNull(0)?.category_layout, "1")
                } else {
                    "1"
                }
            } else {
                "1"
            }

            mBinding.recyclerViewBusinessCategoryList.visible()
            mBinding.tvBusinessCategoryTitle.visible()
            mBinding.recyclerViewBusinessCategoryList.layoutManager = GridLayoutManager(activity!!, getColumnNumber(itemShowType))
            mBinding.recyclerViewBusinessCategoryList.adapter = BusinessCategoryAdapter(activity!!, modelBusinessCategory.result, itemShowType)
        }
    }

    /**
     * Maps the layout code to grid spans: "4" gives 1, "2", "3" and "5" give 3, and "1" or any
     * other code gives 2.
     */
    private fun getColumnNumber(itemShowType: String): Int {
        return when (itemShowType) {
            "1" -> {
                2
            }
            "2" -> {
                3
            }
            "3" -> {
                3
            }
            "4" -> {
                1
            }
            "5" -> {
                3
            }
            else -> {
                2
            }
        }
    }

    /**
     * Drops any pending auto-scroll post so the runnable stops touching the binding once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    /**
     * Also hides the list, so the panel replaces it instead of overlapping old rows.
     */
    override fun onNoBusinessCategoryFound() {
        mBinding.recyclerViewBusinessCategoryList.gone()
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_no_service))
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_service)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_service)
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

    /**
     * One tab per banner, tagged with its id, so tab index matches adapter position and
     * ScrollListener can select tabs by position.
     */
    private fun initTabIndicator() {
        mBinding.indicatorBanner.removeAllTabs()
        if (bannerAdapter != null) {
            for (model in bannerAdapter!!.list) {
                mBinding.indicatorBanner.addTab(
                    mBinding.indicatorBanner.newTab().setTag(model.id)
                )
            }
            mBinding.recyclerViewBusinessCategoryBanner.addOnScrollListener(ScrollListener())
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Tracks the first fully visible banner; mid-swipe, when none is fully visible,
            // NO_POSITION leaves the selected tab unchanged.
            var position: Int = (mBinding.recyclerViewBusinessCategoryBanner.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

            if (position != RecyclerView.NO_POSITION) {
                // When the last banner is fully visible, its tab is forced; with 5 banners and two
                // fully visible at the end, position 3 becomes 4, so the final dot can still be
                // reached.
                if ((mBinding.recyclerViewBusinessCategoryBanner.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == bannerAdapter!!.list.size - 1) {
                    position = bannerAdapter!!.list.size - 1
                }

                mBinding.indicatorBanner.getTabAt(position)!!.select()
            }
        }
    }
}
