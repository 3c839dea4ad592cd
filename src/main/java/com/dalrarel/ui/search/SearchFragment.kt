/*
 * Runs a search screen for stores or items and relays the presenter's results into the views.
 * onViewCreated builds the presenter, sets up the type tabs and then attaches listeners. Each text
 * change restarts a one-second timer, and only when it fires does searchData query the presenter.
 * The presenter answers through the view callbacks here: loader, result lists, empty state, no
 * internet and recent searches. searchType is shared state: a tab tap sets it, searchData sends
 * it, and noDataUI reads it to choose its wording.
 */
package com.dalrarel.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.FragmentSearchBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryDashboardAddress.DeliveryDashboardAddressActivity
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.search.adapter.SearchItemMainAdapter
import com.dalrarel.ui.search.adapter.SearchStoreDataAdapter
import com.dalrarel.ui.search.adapter.SearchTypeAdapter
import com.dalrarel.ui.search.model.SearchTypeModel
import com.dalrarel.ui.search.recentsearch.RecentSearchAdapter
import com.dalrarel.ui.search.recentsearch.RecentSearchData
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.getSearchType
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.startActivityForResult
import com.dalrarel.utility.visible

import java.util.Timer
import java.util.TimerTask

class SearchFragment : BaseFragment(), SearchContract.SearchView,
        OnItemClick<RestaurantMainModel.RestaurantModel> {

    private lateinit var mBinding: FragmentSearchBinding
    private lateinit var mPresenter: SearchContract.SearchPresenter
    /**
     * Starts empty and is only set when a type tab is tapped; noDataUI treats any value other than
     * "Items" as a store search.
     */
    private var searchType: String = ""
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * Holds the presenter's recent searches in reversed order; it is passed to saveRecentSearches
     * and to RecentSearchAdapter, so its order is the order rows are shown in.
     */
    var arrayRecentSearches = ArrayList<RecentSearchData>()

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the fragment itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return mBinding.root
    }

    override
    /**
     * initDependency must run first: initUI calls searchData, and onResume reads
     * dependenciesProvider, so both need these fields set.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDependency()
        initUI()
        setViewListeners()
    }

    /*Here we Injecting UIView and Presenter*/
    private fun initDependency() {
        dependenciesProvider = DependenciesProvider.getInstance()
        mPresenter = SearchPresenter(this, dependenciesProvider)
        mPresenter.getRecentSearches()
    }

    /*In this method to Setup controls and logic*/
    private fun initUI() {
        // The box is empty at this point, so this shows the "search stores and items" prompt and
        // hides the type tabs.
        searchData()

        mBinding.recyclerSearchType.layoutManager = LinearLayoutManager(mBinding.recyclerSearchType.context, RecyclerView.HORIZONTAL, false)

        mBinding.recyclerSearchType.adapter = SearchTypeAdapter(getSearchType(activity!!), object : OnItemClick<SearchTypeModel> {
            override fun onItemClick(position: Int, model: SearchTypeModel) {
                // Tab 1 selects items; any other tab, including 0, selects stores. Searching again
                // applies the new type straight away.
                if (position == 1) {
                    searchType = "Items"
                } else {
                    searchType = "Store"
                }
                searchData()
            }
        })
    }

    override
    fun onResume() {
        super.onResume()
        // Without a saved location the address screen opens with request code 101, which
        // onActivityResult handles. The hint is set again on each resume so it uses the current
        // AppUtils.stRestaurantName.
        if (dependenciesProvider.userLocationInfo == null) {
            activity!!.startActivityForResult<DeliveryDashboardAddressActivity>(101)
        }
        mBinding.editTextSearch.hint = resources.getString(R.string.Search_result_Dashboard, AppUtils.stRestaurantName)
    }

    /*In this method to Setup Listeners*/
    private fun setViewListeners() {
        mBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The same Timer serves every change in this watcher, which gives the debounce used in
            // afterTextChanged.
            private var timer = Timer()
            private val DELAY: Long = 1000 // Milliseconds

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The recent list is hidden while typing and shown again, freshly loaded, once the
                // box is empty.
                mBinding?.recyclerRecentSaearches?.gone()
                if (s.toString().isEmpty()) {
                    mBinding?.recyclerRecentSaearches?.visible()
                    mPresenter.getRecentSearches()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Cancelling and replacing the timer means only the last change starts a search.
                // Typing "pizza" quickly runs one search, 1000 ms after the final "a". The task
                // runs on the timer thread, so it moves to the UI thread, and it is skipped if the
                // fragment has no activity.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {

                        activity?.runOnUiThread {
                            searchData()
                        }

                    }
                }, DELAY)
            }

        })
        mBinding.textSearchCancel.setSafeOnClickListener {
            // Clearing the text also fires afterTextChanged, so one more debounced searchData
            // follows this direct call.
            mBinding.editTextSearch.text!!.clear()
            searchData()
        }

    }

    fun searchData() {
        // Searching starts at three trimmed characters. "ab " trims to length 2 and shows the
        // prompt, while "abc" searches with "0" as the second argument. Every search that
        // qualifies is also saved to recents.
        if (mBinding.editTextSearch.text.toString().trim().length > 2) {
            mBinding.llSearchType.visible()
            mBinding.layoutNoData.lvNoDataMain.gone()
            mBinding.layoutNoData.imageNoDataDP.gone()
            mPresenter.searchStore(mBinding.editTextSearch.text.toString().trim(), "0", searchType)
            mPresenter?.saveRecentSearches(arrayRecentSearches, mBinding.editTextSearch.text.toString().trim())
        } else {
            // The empty-state panel ends with its image hidden and a blank title, leaving only the
            // prompt message.
            mBinding.llSearchType.gone()
            mBinding.layoutNoData.lvNoDataMain.visible()
            mBinding.layoutNoData.imageNoDataDP.visible()
            mBinding.layoutNoData.imageNoDataDP.gone()
            mBinding.layoutNoData.tvNoDataTitle.text = ""
            mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.search_store_items)

        }

        // The cancel button shows whenever the untrimmed text is not blank, even when it is too
        // short to search.
        if (mBinding.editTextSearch.text.isNullOrBlank()) {
            mBinding.textSearchCancel.gone()
        } else {
            mBinding.textSearchCancel.visible()
        }

    }


    override
    fun showLoader() {
        mBinding.progressSearch.visible()
        // invisible, not gone, so the cancel button keeps its space and the search bar does not
        // shift while loading.
        mBinding.textSearchCancel.invisible()
        mBinding.recyclerSearchResult.invisible()
        mBinding.recyclerSearchResult.gone()
        mBinding.layoutNoData.lvNoDataMain.gone()
        mBinding.layoutNoData.imageNoDataDP.gone()
    }

    /**
     * The no-data panel is left as it is; the result callbacks hide it when data arrives.
     */
    override fun hideLoader() {
        mBinding.progressSearch.gone()
        mBinding.textSearchCancel.visible()
        mBinding.recyclerSearchResult.visible()
    }

    override fun noDataUI() {
        mBinding.layoutNoData.lvNoDataMain.visible()
        mBinding.recyclerSearchResult.gone()
        mBinding.layoutNoData.imageNoDataDP.visible()
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
                ContextCompat.getDrawable(activity!!, R.drawable.ic_no_search))
        // Only "Items", ignoring case, gets the item wording. Anything else uses the store text,
        // formatted with the first terminology entry's restaurant_name, which goes through
        // checkStringValue together with R.string.store.
        mBinding.layoutNoData.tvNoDataTitle.text = if (searchType.equals("Items", ignoreCase = true))
            resources.getString(R.string.no_items_found)
        else
            resources.getString(R.string.no_result_store_custom,
                    checkStringValue(dependenciesProvider.settingModel?.terminology?.getOrNull(0)?.restaurant_name, resources.getString(R.string.store)))

        mBinding.layoutNoData.tvNoDataMsg.text = if (searchType.equals("Items", ignoreCase = true))
            resources.getString(R.string.no_items_found_message)
        else
            resources.getString(R.string.no_result_search)
    }

    /**
     * Only the empty-state panel is changed here; the results list keeps its current visibility.
     */
    override fun noInternet() {
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_no_internet))
        mBinding.layoutNoData.imageNoDataDP.visible()
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

    override fun setSearchedStoreData(list: ArrayList<RestaurantMainModel.RestaurantModel?>) {

        mBinding.recyclerSearchResult.visible()
        mBinding.layoutNoData.lvNoDataMain.gone()
        mBinding.layoutNoData.imageNoDataDP.gone()

        // A new layout manager and adapter are made for each response, replacing earlier results.
        // Null entries reach SearchStoreDataAdapter unchanged.
        mBinding.recyclerSearchResult.layoutManager = LinearLayoutManager(
                mBinding.recyclerSearchResult.context)
        mBinding.recyclerSearchResult.adapter = SearchStoreDataAdapter(mBinding.recyclerSearchResult.context
                , list, this)

    }

    override fun setSearchedItemsData(list: ArrayList<RestaurantMainModel.RestaurantModel?>) {
        mBinding.recyclerSearchResult.visible()
        mBinding.layoutNoData.lvNoDataMain.gone()

        mBinding.recyclerSearchResult.layoutManager = LinearLayoutManager(
                mBinding.recyclerSearchResult.context)
        // Unlike the store variant, null entries are dropped into a new list, and the empty-state
        // image is not hidden.
        mBinding.recyclerSearchResult.adapter = SearchItemMainAdapter(mBinding.recyclerSearchResult.context
                , ArrayList(list.filterNotNull()), this)

    }

    override fun setRecentSearches(arrayRecentSearche: ArrayList<RecentSearchData>) {
        // The list is refilled rather than replaced, so its object identity is kept while the
        // adapter is rebuilt below.
        arrayRecentSearches.clear()
        arrayRecentSearches.addAll(arrayRecentSearche.reversed())
        if (mBinding != null) {
            mBinding.recyclerRecentSaearches?.let {
                it.visible()
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = RecentSearchAdapter(it.context, arrayRecentSearches, object : RecentSearchAdapter.OnItemClick<RecentSearchData> {
                    override fun onItemClick(position: Int, model: RecentSearchData, action: Int) {
                        when (action) {
                            0 -> {
                                // Action 0 puts the chosen text in the box with the cursor at the
                                // end; this passes through the text watcher, so a debounced search
                                // follows.
                                mBinding.editTextSearch.setText(model.searchedText)
                                mBinding.editTextSearch.setSelection(mBinding.editTextSearch.length())
                            }
                            1 -> {
                                // The position is the row in the reversed list shown on screen.
                                mPresenter.deleteRecentSearches(position)
                            }
                        }
                    }

                })

            }
        }
    }

    override fun recentSearchNotFound() {
        // Clearing keeps the next saveRecentSearches call from sending entries that are no longer
        // current.
        arrayRecentSearches.clear()
        mBinding.recyclerRecentSaearches?.gone()
    }


    /**
     * Left empty, so timing responses have no effect on this screen.
     */
    override fun onRestaurantTimingResponse(restaurantModel: RestaurantMainModel.RestaurantModel) {
    }

    override fun onItemClick(position: Int, model: RestaurantMainModel.RestaurantModel) {
        // The item count comes from settings through checkStringValue with "0" and is parsed with
        // toInt. The menu id is taken from model.item at the given position only when items exist
        // and the position is not -1; otherwise an empty string is sent.
        AppUtils.openItemDetails(activity!!, model, checkStringValue(DependenciesProvider.getInstance().settingModel!!.item_counts, "0").toInt(), if (!model.item.isNullOrEmpty() && position != -1) model.item!![position].restaurant_menu_id.orEmpty() else "")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 101 reloads the saved location. Otherwise it stays
        // null, and the next onResume opens the address screen again.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dependenciesProvider.userLocationInfo = "user_location".convertStringToObject(UserLocationInfo::class.java)
        }
    }

}
