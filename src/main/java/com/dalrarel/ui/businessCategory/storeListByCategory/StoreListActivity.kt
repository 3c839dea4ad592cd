/*
 * Shows the stores for one business category, a page at a time, with a local name search and a
 * sort/cuisine/offer filter sheet. onCreate reads the category from the intent, builds the
 * presenter and asks for the first page with skip 0. The presenter answers through the overridden
 * StoreListView methods: shimmer, results, no results, no internet and item details.
 * listRestaurant holds every store loaded so far, with a trailing null while a page is loading,
 * and skip holds the offset for the next page.
 */
package com.dalrarel.ui.businessCategory.storeListByCategory

import android.os.Bundle
import android.os.Parcelable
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
import com.dalrarel.databinding.ActivityStoreListBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.businessCategory.BusinessCategoryModel
import com.dalrarel.ui.home.adapter.RestaurantAdapter
import com.dalrarel.ui.home.filter.StoreFilterBottomSheet
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

import java.util.Locale

/**
 * View side of StoreListContract. It owns the loaded list, the paging offset and the adapter, and
 * the presenter drives the UI through the overridden callbacks.
 */
class StoreListActivity : BaseActivity(), StoreListContract.StoreListView,
    ActivityCompat.OnRequestPermissionsResultCallback {

    private lateinit var mBinding: ActivityStoreListBinding
    internal lateinit var presenter: StoreListContract.StoreListPresenter
    internal lateinit var dependenciesProvider: DependenciesProvider

    /**
     * Comes from the "categoryModel" intent extra. Later code dereferences it with !!, so the
     * screen cannot work without that extra.
     */
    internal var categoryModel: BusinessCategoryModel.CategoryModel? = null
    /**
     * Offset sent with each page request. It is reset to 0 for a fresh load and set to
     * listRestaurant.size after each non-empty page, for example 20 after a first page of 20
     * stores.
     */
    internal var skip = 0
    /**
     * Stores loaded so far. A null last element stands for the loading row shown while the next
     * page is fetched.
     */
    private var listRestaurant: MutableList<RestaurantMainModel.RestaurantModel?> = ArrayList()
    /**
     * Adapter currently attached to the list. It is replaced on each setAdapterMain call,
     * including for search results.
     */
    private var adapterList: RestaurantAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_list)
        changeStatusBarColor()
        if (intent != null) {
            if (intent.hasExtra("categoryModel")) {
                // The extra must hold a CategoryModel, or this cast throws.
                categoryModel = intent.getParcelableExtra<Parcelable>("categoryModel") as BusinessCategoryModel.CategoryModel
            }
        }
        // Must run before initHeader, because the filter sheet and the empty-state texts read
        // dependenciesProvider and presenter.
        instantiateDependencies()
        initHeader()
        initListener()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = StoreListPresenter(this, dependenciesProvider)
        skip = 0
        // The first page is requested as soon as the presenter exists.
        presenter.callNearByStore(categoryModel!!, skip)
    }

    /**
     * Both the title and the search hint are formatted with the category name.
     */
    private fun initHeader() {
        mBinding.headerCommonStoreList.textViewTitle.text =
            resources.getString(
                R.string.near_you,
                categoryModel!!.category_name
            )
        mBinding.edStoreListSearch.hint = resources.getString(
            R.string.search_for,
            categoryModel!!.category_name
        )

        visible(mBinding.headerCommonStoreList.lvFilterOption)
        setSafeOnClickListener(mBinding.headerCommonStoreList.lvFilterOption) {
            val storeFilterBottomSheet = StoreFilterBottomSheet(
                dependenciesProvider,
                object : StoreFilterBottomSheet.OnFilterSelected {
                    override fun onFilterSelected(stSort: String, stCuisines: String, stOffer: String) {
                        // The chosen sort, cuisines and offer values are kept in shared AppUtils
                        // fields, and the list is then reloaded from the first page.
                        AppUtils.stSortData = stSort
                        AppUtils.stCuisinesData = stCuisines
                        AppUtils.stOfferMore = stOffer
                        skip = 0
                        presenter.callNearByStore(categoryModel!!, skip)
                    }
                }
            )
            storeFilterBottomSheet.show(supportFragmentManager, "filter")
        }

        setSafeOnClickListener(mBinding.headerCommonStoreList.imageViewBack) { onBackPressed() }
    }

    private fun initListener() {
        mBinding.edStoreListSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Filters only the stores already loaded, by case-insensitive substring match on the
            // name; a null name counts as "". For example, "piz" matches "Pizza Hub". Nothing
            // happens while no stores are loaded.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchValue: String = mBinding.edStoreListSearch.text.toString()
                if (listRestaurant.isNotEmpty()) {
                    if (checkStringValue(searchValue)) {
                        val listSearch: MutableList<RestaurantMainModel.RestaurantModel?> = ArrayList()
                        for (model in listRestaurant) {
                            if (model != null) {
                                if (checkStringValue(model.name, "").lowercase(Locale.getDefault()).contains(searchValue, true)) {
                                    listSearch.add(model)
                                }
                            }
                        }

                        if (listSearch.isNotEmpty()) {
                            setAdapterMain(listSearch)
                            visible(mBinding.recyclerViewStoreList)
                            gone(mBinding.layoutStoreListNoData.lvNoDataMain)
                        } else {
                            // No match reuses onNoRestaurantFound with skip 0, which hides the
                            // list and shows the no-store panel.
                            onNoRestaurantFound(0)
                        }
                    } else {
                        // When checkStringValue rejects the search text, the full loaded list is
                        // shown again.
                        setAdapterMain(listRestaurant)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Switches the filter button between the primary-coloured style (isApply true) and the black
     * style.
     */
    override fun changeFilterStyle(isApply: Boolean) {
        if (isApply) {
            mBinding.headerCommonStoreList.tvFilterLable.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            mBinding.headerCommonStoreList.lvFilterOption.background =
                ContextCompat.getDrawable(this, R.drawable.btn_primary_border_filter)
            mBinding.headerCommonStoreList.imageFilterIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_filter_primary
                )
            )
        } else {
            mBinding.headerCommonStoreList.tvFilterLable.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textBlack
                )
            )
            mBinding.headerCommonStoreList.lvFilterOption.background =
                ContextCompat.getDrawable(this, R.drawable.btn_black_border)
            mBinding.headerCommonStoreList.imageFilterIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_filter_black
                )
            )
        }
    }

    /**
     * Shows the no-data panel with the no-internet image and texts. The list's visibility is left
     * as it is.
     */
    override fun noInternet() {
        mBinding.layoutStoreListNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutStoreListNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutStoreListNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        visible(mBinding.layoutStoreListNoData.lvNoDataMain)
    }

    /**
     * While loading, the list stays invisible rather than gone, so it keeps its space, and the
     * no-data panel is hidden.
     */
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

    /**
     * Merges one page of results. skip 0 starts a new list. Example: a first page of 20 gives 20
     * items and skip 20. A load-more call adds a null (21 items) and requests skip 20. The next 20
     * results remove the null, giving 40 items, and skip becomes 40.
     */
    override fun onRestaurantResponse(restaurantModel: RestaurantMainModel, skip: Int) {
        if (skip == 0) {
            listRestaurant = ArrayList()
        }

        // Drop the trailing null that stands for the load-more indicator
        if (listRestaurant.size > 0) {
            if (listRestaurant[listRestaurant.size - 1] == null && adapterList != null) {
                listRestaurant.removeAt(listRestaurant.size - 1)
                // After the removal, size equals the index the loading row occupied.
                adapterList!!.notifyItemRemoved(listRestaurant.size)
            }
        }
        // An empty later page leaves the list unchanged. An empty first page shows the no-store
        // panel instead of the list.
        if (restaurantModel.result.isNullOrEmpty()) {
            if (skip == 0) {
                gone(mBinding.recyclerViewStoreList)
                noStoreFound()
            }
        } else {
            listRestaurant.addAll(restaurantModel.result)
            if (skip == 0) {
                gone(mBinding.layoutStoreListNoData.lvNoDataMain)
                visible(mBinding.recyclerViewStoreList)
                // A new layout manager and adapter are created only for the first page. Later
                // pages reuse the adapter and only notify it.
                mBinding.recyclerViewStoreList.layoutManager = LinearLayoutManager(this)
                setAdapterMain(listRestaurant)
            } else {
                if (adapterList != null) adapterList!!.notifyDataSetChanged()
            }
            if (adapterList != null) {
                // Calls setLoaded on the adapter and registers the load-more listener again after
                // every non-empty page.
                adapterList!!.setLoaded()
                onLoadMore()
            }
            // The next page starts after everything loaded so far.
            this.skip = listRestaurant.size
        }
    }

    /**
     * The parameter shadows the field. For paged results it is the same list object as
     * listRestaurant, so later additions reach the adapter through notify calls. Search passes a
     * separate list.
     */
    private fun setAdapterMain(listRestaurant: MutableList<RestaurantMainModel.RestaurantModel?>) {
        adapterList = RestaurantAdapter(
            this,
            listRestaurant,
            object : OnItemClick<RestaurantMainModel.RestaurantModel> {
                override fun onItemClick(position: Int, model: RestaurantMainModel.RestaurantModel) {
                    // A tap asks the presenter for the store's details, which arrive in
                    // onRestaurantDetailsResponse.
                    presenter.getRestaurantDetails(model)
                }
            }, mBinding.recyclerViewStoreList
        )
        mBinding.recyclerViewStoreList.adapter = adapterList
        visible(mBinding.recyclerViewStoreList)
        gone(mBinding.layoutStoreListNoData.lvNoDataMain)
    }

    override fun onRestaurantDetailsResponse(restaurantModel: RestaurantMainModel.RestaurantModel) {
        AppUtils.openItemDetails(
            this,
            restaurantModel,
            Integer.parseInt(checkStringValue(dependenciesProvider.settingModel!!.item_counts, "0"))
        )
    }

    private fun onLoadMore() {
        adapterList!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A null entry is shown as the loading row while the next page is fetched
                if (listRestaurant.size > 0 && listRestaurant[listRestaurant.size - 1] != null) {
                    listRestaurant.add(null)
                    adapterList!!.notifyItemInserted(listRestaurant.size - 1)
                    // skip here equals the number of stores already loaded.
                    presenter.callNearByStore(categoryModel!!, skip)
                }
            }
        })
    }

    /**
     * On the first page it shows the empty state. On any page it removes a trailing loading row,
     * so a later page with no results stops the loading indicator.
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

    private fun noStoreFound() {
        mBinding.layoutStoreListNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_no_store
            )
        )
        // Uses the first terminology entry's restaurant_name as the store word, falling back to
        // R.string.store when it is missing.
        mBinding.layoutStoreListNoData.tvNoDataTitle.text =
            resources.getString(
                R.string.no_result_store_custom, checkStringValue(
                    dependenciesProvider.settingModel?.terminology?.getOrNull(0)?.restaurant_name, resources.getString(R.string.store)
                )
            )
        mBinding.layoutStoreListNoData.tvNoDataMsg.text = resources.getString(
            R.string.no_result_store_msg, checkStringValue(
                dependenciesProvider.settingModel?.terminology?.getOrNull(0)?.restaurant_name,
                resources.getString(R.string.store)
            )
        )
        visible(mBinding.layoutStoreListNoData.lvNoDataMain)
    }
}
