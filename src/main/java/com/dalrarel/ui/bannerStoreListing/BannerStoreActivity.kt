/*
 * Shows a paged list of store rows for one banner and filters the loaded rows by name as the user
 * types. onCreate reads the banner id and title extras, and instantiateDependencies builds the
 * presenter and at once requests the first page with skip 0. The presenter answers through
 * showShimmerStore/hideShimmerStore and then onRestaurantResponse, onNoRestaurantFound or
 * noInternet. listRestaurant is what the adapter displays, while listRestaurantOrignalList keeps
 * every loaded row as the search source. For more pages, the adapter's load-more callback appends
 * a null footer and requests the next page, and the next response removes that footer.
 */
package com.dalrarel.ui.bannerStoreListing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OnLoadMoreListener
import com.dalrarel.databinding.ActivityBannerStoreListBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.adapter.RestaurantAdapter
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class BannerStoreActivity : BaseActivity(), BannerStoreContract.BannerStoreView,
    ActivityCompat.OnRequestPermissionsResultCallback {

    private lateinit var mBinding: ActivityBannerStoreListBinding
    private lateinit var presenter: BannerStoreContract.BannerStorePresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * The list given to the adapter. It holds either the filtered rows or all rows, and may end
     * with a null footer entry while a further page is being fetched.
     */
    private var listRestaurant = mutableListOf<RestaurantModel?>()
    /**
     * Every row received so far, with no null footer. The search box filters this list, and its
     * size sets the next page offset.
     */
    private var listRestaurantOrignalList = mutableListOf<RestaurantModel?>()

    /**
     * Offset sent with each request. After a non-empty page it equals the number of rows loaded so
     * far, so two pages of 10 rows give 20.
     */
    private var skip = 0
    private var bannerId = ""
    private var bannerTitle = ""
    private var adapterList: RestaurantAdapter? = null


    // ================================================================================================
    // INITIALIZATION
    // ================================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_store_list)
        changeStatusBarColor()
        // The extras are read before instantiateDependencies because that call requests data with
        // bannerId. If an extra is missing, its value stays "". If the extra is present but null,
        // the !! throws.
        if (intent != null && intent.hasExtra("bannerId")) {
            bannerId = intent.getStringExtra("bannerId")!!
        }
        if (intent != null && intent.hasExtra("bannerTitle")) {
            bannerTitle = intent.getStringExtra("bannerTitle")!!
        }
        // mBinding must exist before initHeader and initUI use it, and the dependencies must be
        // created before initUI reads settingModel for the hint.
        instantiateDependencies()
        initHeader()
        initUI()
    }

    private fun initUI() {
        mBinding.edRestaurantSearch.hint = resources.getString(
            R.string.search_vendor_by_name,
            checkStringValue(
                dependenciesProvider.settingModel?.terminology?.getOrNull(0)?.restaurant_name,
                resources.getString(R.string.store)
            )
        )
        mBinding.edRestaurantSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs only when rows are loaded and the query is non-empty. The match
                // is case-insensitive (ignoreCase true), so "piz" keeps a row named "Pizza Hub",
                // and rows whose name fails checkStringValue are dropped. The list is changed in
                // place, so the adapter keeps the same list instance.
                if (listRestaurantOrignalList.isNotEmpty() && s.toString().isNotEmpty()) {
                    listRestaurant.clear()
                    listRestaurant.addAll(listRestaurantOrignalList.filter {
                        checkStringValue(it?.name) && it?.name!!.contains(s.toString(), true)
                    })
                    adapterList?.notifyDataSetChanged()
                } else {
                    // An empty query restores every loaded row. Because this rebuilds the list
                    // from the original rows, a pending null footer is also dropped.
                    listRestaurant.clear()
                    listRestaurant.addAll(listRestaurantOrignalList)
                    adapterList?.notifyDataSetChanged()
                }
            }
        })
    }

    // ================================================================================================
    // INSTANTIATE DEPENDENCIES
    // ================================================================================================

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = BannerStorePresenter(this, this.dependenciesProvider)

        // Starting at 0 makes the first response take the first-page path in onRestaurantResponse.
        skip = 0
        presenter.callNearByStore(bannerId, skip)
    }

    private fun initHeader() {
        mBinding.headerCommonStoreList.textViewTitle.text = bannerTitle
        setSafeOnClickListener(mBinding.headerCommonStoreList.imageViewBack) {
            onBackPressed()
        }
    }

    // ================================================================================================
    // RESPONSE
    // ================================================================================================

    override fun showShimmerStore() {
        invisible(mBinding.recyclerViewStoreList)
        gone(mBinding.layoutStoreListNoData.lvNoDataMain)
        visible(mBinding.shimmerCommonStoreList.shimmerCommon)
        mBinding.shimmerCommonStoreList.shimmerCommon.startShimmer()
    }

    override fun hideShimmerStore() {
        gone(mBinding.shimmerCommonStoreList.shimmerCommon)
        mBinding.shimmerCommonStoreList.shimmerCommon.stopShimmer()
    }

    override fun onRestaurantResponse(restaurantModel: RestaurantMainModel, skip: Int) {
        // A first page replaces the list with a new instance, which setAdapterMain later hands to
        // a new adapter.
        if (skip == 0) {
            listRestaurant = mutableListOf()
        }
        // Drops the loading footer added by onLoadMore. With 11 entries and the footer at index
        // 10, the removal leaves size 10, so notifyItemRemoved(10) names the footer's old index.
        if (listRestaurant.size > 0) {
            if (listRestaurant[listRestaurant.size - 1] == null && adapterList != null) {
                listRestaurant.removeAt(listRestaurant.size - 1)
                adapterList!!.notifyItemRemoved(listRestaurant.size)
            }
        }
        val result = restaurantModel.result
        // An empty later page changes nothing on screen. The no-data panel is shown only when the
        // first page comes back empty.
        if (result == null || result.isEmpty()) {
            if (skip == 0) {
                gone(mBinding.recyclerViewStoreList)
                noStoreFound()
            }
        } else {
            listRestaurant.addAll(result)
            // The search source is reset on a first page and accumulates the rows of later pages.
            if (skip == 0) {
                listRestaurantOrignalList.clear()
            }
            listRestaurantOrignalList.addAll(result)
            if (skip == 0) {
                gone(mBinding.layoutStoreListNoData.lvNoDataMain)
                visible(mBinding.recyclerViewStoreList)
                // Each first page gets a fresh layout manager and adapter. Later pages only
                // refresh the existing adapter.
                mBinding.recyclerViewStoreList.layoutManager =
                    LinearLayoutManager(this@BannerStoreActivity)
                setAdapterMain(listRestaurant)
            } else {
                adapterList?.notifyDataSetChanged()
            }
            // setLoaded is called and the load-more listener is registered again after each
            // non-empty page, so the adapter can ask for the next page.
            if (adapterList != null) {
                adapterList!!.setLoaded()
                onLoadMore()
            }
            // The offset is taken from the accumulated original rows, not from listRestaurant,
            // which a search may have shortened or which may still carry a footer.
            this.skip = listRestaurantOrignalList.size
        }
    }

    private fun setAdapterMain(list: MutableList<RestaurantModel?>) {
        adapterList =
            RestaurantAdapter(this, list, object :
                OnItemClick<RestaurantModel> {
                override fun onItemClick(position: Int, model: RestaurantModel) {
                    AppUtils.openItemDetails(
                        this@BannerStoreActivity,
                        model,
                        checkStringValue(dependenciesProvider.settingModel!!.item_counts, "0").toInt()
                    )
                }
            }, mBinding.recyclerViewStoreList)
        mBinding.recyclerViewStoreList.adapter = adapterList
    }

    private fun onLoadMore() {
        adapterList!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A new page is requested only when the last entry is not already the null footer.
                // This stops repeated scroll triggers from adding a second footer or sending a
                // duplicate request while a page is still in flight.
                if (listRestaurant.size > 0) {
                    if (listRestaurant[listRestaurant.size - 1] != null) {
                        // A null entry serves as the loading footer row
                        listRestaurant.add(null)
                        adapterList!!.notifyItemInserted(listRestaurant.size - 1)
                        presenter.callNearByStore(bannerId, skip)
                    }
                }
            }
        })
    }

    /**
     * Only the no-data panel's content is switched to the no-internet image and texts, and the
     * panel is then shown. The list view's visibility is left as it was.
     */
    override fun noInternet() {
        mBinding.layoutStoreListNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutStoreListNoData.tvNoDataTitle.text =
            resources.getString(R.string.no_internet)
        mBinding.layoutStoreListNoData.tvNoDataMsg.text =
            resources.getString(R.string.no_result_internet)
        visible(mBinding.layoutStoreListNoData.lvNoDataMain)
    }

    private fun noStoreFound() {
        mBinding.layoutStoreListNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_store
            )
        )
        mBinding.layoutStoreListNoData.tvNoDataTitle.text =
            resources.getString(R.string.no_result_store)
        mBinding.layoutStoreListNoData.tvNoDataMsg.text =
            resources.getString(R.string.no_result_store_msg)
        visible(mBinding.layoutStoreListNoData.lvNoDataMain)
    }

    /**
     * The no-data panel appears only for a first page. A pending footer is removed for any page,
     * as in onRestaurantResponse.
     */
    override fun onNoRestaurantFound(skip: Int) {
        if (skip == 0) {
            gone(mBinding.recyclerViewStoreList)
            noStoreFound()
        }
        if (listRestaurant.size > 0) {
            if (listRestaurant[listRestaurant.size - 1] == null && adapterList != null) {
                listRestaurant.removeAt(listRestaurant.size - 1)
                adapterList!!.notifyItemRemoved(listRestaurant.size)
            }
        }
    }

    /**
     * A timing response triggers no action on this screen.
     */
    override fun onRestaurantTimingResponse(restaurantModel: RestaurantModel) {}

}
