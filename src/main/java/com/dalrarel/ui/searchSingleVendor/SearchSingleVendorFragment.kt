/*
 * Searches a single vendor's items by typed text, lists recent searches, and shows loading,
 * no-result and no-internet states. A keystroke goes through a one-second debounce in the
 * TextWatcher, then searchData, which asks the presenter to search and to save the keyword. The
 * presenter answers through the view callbacks (showLoader, setSearchedItemsData,
 * setRecentSearches and the others), which only switch views on mBinding. arrayRecentSearches is
 * shared: the presenter receives it on save, and the recent-search adapter displays it. The
 * presenter must exist before listeners or searchData run, and onResume asks for an address
 * whenever no location is known.
 */
package com.dalrarel.ui.searchSingleVendor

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
import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.FragmentSearchBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryDashboardAddress.DeliveryDashboardAddressActivity
import com.dalrarel.ui.search.recentsearch.RecentSearchAdapter
import com.dalrarel.ui.search.recentsearch.RecentSearchData
import com.dalrarel.ui.searchSingleVendor.adapter.SearchSingleVendorMainAdapter
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import java.util.Timer
import java.util.TimerTask

class SearchSingleVendorFragment : BaseFragment(), SearchSingleVendorContract.SearchSingleVendorView {
    private lateinit var mPresenter: SearchSingleVendorContract.SearchSingleVendorPresenter
    private lateinit var mBinding: FragmentSearchBinding
    /**
     * Refilled in place by setRecentSearches and emptied by recentSearchNotFound. The same list is
     * passed to saveRecentSearches and RecentSearchAdapter, so both see its current contents.
     */
    var arrayRecentSearches = ArrayList<RecentSearchData>()
    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initUI and setViewListeners because searchData and the listeners call
        // mPresenter, which is assigned here.
        initDependency()
        initUI()
        setViewListeners()
    }

    private fun initDependency() {
        dependenciesProvider = DependenciesProvider.getInstance()
        mPresenter = SearchSingleVendorPresenter(this, dependenciesProvider)
        // Requests recent searches right away so the list can show before anything is typed.
        mPresenter.getRecentSearches()
    }

    private fun initUI() {
        searchData()
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so the address screen opens again each time the
        // fragment returns without a location. Request code 101 is the code tested in
        // onActivityResult.
        if (dependenciesProvider.getUserLocationInfo() == null) {
            val hostActivity: Activity = activity!!
            hostActivity.startActivityForResult(
                Intent(hostActivity, DeliveryDashboardAddressActivity::class.java),
                101,
                null
            )
        }
        mBinding.editTextSearch.hint =
            resources.getString(R.string.Search_result_Dashboard_Single)
        gone(mBinding.relativeSearchType)
    }

    /**
     * Setting listenres on views
     */
    private fun setViewListeners() {
        mBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // One Timer per watcher, replaced on each edit. Cancelling the previous one drops its
            // pending task, so only the last edit inside the delay triggers a search. For example,
            // typing "pizza" quickly fires a single search 1000 ms after the final "a".
            private var timer = Timer()
            private val DELAY: Long = 1000 // Milliseconds

            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's background thread, so the view work must
                        // be posted back to the UI thread. If the fragment is detached when the
                        // delay ends, activity is null and the search is skipped.
                        activity?.runOnUiThread {
                            if (isAdded) {
                                searchData()
                            }
                        }
                    }
                }, DELAY)
            }

            // Hides the recent list on any change. When the field becomes empty, it shows the list
            // again and reloads it from the presenter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (mBinding != null && mBinding.recyclerRecentSaearches != null) {
                    gone(mBinding.recyclerRecentSaearches)
                }

                if (s.toString().isEmpty()) {
                    if (mBinding != null && mBinding.recyclerRecentSaearches != null) {
                        visible(mBinding.recyclerRecentSaearches)
                    }
                    mPresenter.getRecentSearches()
                }
            }

        })

        // Clearing the text also fires the TextWatcher, so the recent list reloads and another
        // searchData follows after the one-second delay.
        mBinding.textSearchCancel.setSafeOnClickListener {
            mBinding.editTextSearch.text!!.clear()
            searchData()
        }
    }

    /**
     * Searche store with String keyword
     */
    internal fun searchData() {
        // Searches only when the trimmed text is longer than two characters. For "ab " the trimmed
        // length is 2, so the empty state shows, while "abc" triggers both searchStore and
        // saveRecentSearches.
        if (mBinding.editTextSearch.text.toString().trim().length > 2) {
            visible(mBinding.llSearchType)
            gone(mBinding.layoutNoData.lvNoDataMain)
            gone(mBinding.layoutNoData.imageNoDataDP)
            mPresenter.searchStore(mBinding.editTextSearch.text.toString().trim(), "0")
            mPresenter?.saveRecentSearches(
                arrayRecentSearches,
                mBinding.editTextSearch.text.toString().trim()
            )
        } else {
            gone(mBinding.llSearchType)
            visible(mBinding.layoutNoData.lvNoDataMain)
            visible(mBinding.layoutNoData.imageNoDataDP)
            gone(mBinding.layoutNoData.imageNoDataDP)
            mBinding.layoutNoData.tvNoDataTitle.text = ""
            mBinding.layoutNoData.tvNoDataMsg.text =
                resources.getString(R.string.Search_result_Dashboard_Single)
        }

        // Tests the untrimmed text for blankness, so text made only of spaces hides the cancel
        // button.
        if (!mBinding.editTextSearch.text.isNullOrBlank()) {
            visible(mBinding.textSearchCancel)
        } else {
            gone(mBinding.textSearchCancel)
        }
    }

    /**
     * implementing `SearchSingleVendorView` interface functions
     */
    override fun showLoader() {
        // The cancel button becomes invisible rather than gone, so it keeps its space in the
        // layout while the progress indicator shows.
        visible(mBinding.progressSearch)
        invisible(mBinding.textSearchCancel)
        invisible(mBinding.recyclerSearchResult)
        gone(mBinding.recyclerSearchResult)
        gone(mBinding.layoutNoData.lvNoDataMain)
        gone(mBinding.layoutNoData.imageNoDataDP)
    }

    /**
     * Shows the results list unconditionally. noDataUI hides it again when a response turns out to
     * be empty.
     */
    override fun hideLoader() {
        gone(mBinding.progressSearch)
        visible(mBinding.textSearchCancel)
        visible(mBinding.recyclerSearchResult)
    }

    override fun noDataUI() {
        visible(mBinding.layoutNoData.lvNoDataMain)
        gone(mBinding.recyclerSearchResult)
        visible(mBinding.layoutNoData.imageNoDataDP)
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_search
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text =
            resources.getString(R.string.no_items_found)
        mBinding.layoutNoData.tvNoDataMsg.text =
            resources.getString(R.string.no_result_search)
    }

    override fun noInternet() {
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_internet
            )
        )
        visible(mBinding.layoutNoData.imageNoDataDP)
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text =
            resources.getString(R.string.no_result_internet)
        visible(mBinding.layoutNoData.lvNoDataMain)
    }

    /**
     * Only the item list of the first result entry is shown. restaurant_details must be non-null
     * when results exist, because of the !! below.
     */
    override fun setSearchedItemsData(searchResponse: SearchSingleVendorResponse) {
        if (searchResponse.result == null || searchResponse.result.isEmpty()) {
            noDataUI()
        } else {
            visible(mBinding.recyclerSearchResult)
            gone(mBinding.layoutNoData.lvNoDataMain)
            mBinding.recyclerSearchResult.layoutManager =
                LinearLayoutManager(mBinding.recyclerSearchResult.context)
            val item = searchResponse.result!![0].item
            val restaurantDetail = searchResponse.restaurant_details
            val searchCategoryListAdapter =
                SearchSingleVendorMainAdapter(
                    mBinding.recyclerSearchResult.context,
                    item,
                    restaurantDetail!!
                )
            mBinding.recyclerSearchResult.adapter = searchCategoryListAdapter
        }
    }


    /**
     * Copies the presenter's list in reversed order and rebuilds the adapter each call. Click
     * positions therefore index this reversed list.
     */
    override fun setRecentSearches(arrayRecentSearche: ArrayList<RecentSearchData>) {
        arrayRecentSearches.clear()
        arrayRecentSearches.addAll(arrayRecentSearche.reversed())
        mBinding?.let {
            mBinding.recyclerRecentSaearches?.let {
                visible(mBinding.recyclerRecentSaearches)
                mBinding.recyclerRecentSaearches.layoutManager =
                    LinearLayoutManager(mBinding.recyclerRecentSaearches.context)
                val recentSearchAdapter = RecentSearchAdapter(
                    mBinding.recyclerRecentSaearches.context,
                    arrayRecentSearches,
                    object : RecentSearchAdapter.OnItemClick<RecentSearchData> {
                        override fun onItemClick(position: Int, model: RecentSearchData, action: Int) {
                            // Action 0 copies the stored text into the field and puts the cursor
                            // at its end. Setting the text fires the TextWatcher, so a debounced
                            // search follows. Action 1 passes the clicked position to the
                            // presenter for deletion.
                            when (action) {
                                0 -> {
                                    mBinding.editTextSearch.setText(model.searchedText)
                                    mBinding.editTextSearch.setSelection(mBinding.editTextSearch.length())
                                }
                                1 -> {
                                    mPresenter.deleteRecentSearches(position)
                                }
                            }
                        }
                    })

                mBinding.recyclerRecentSaearches.adapter = recentSearchAdapter
            }

        }
    }

    /**
     * Empties the shared list so a later save starts with no recent entries, and hides the list.
     */
    override fun recentSearchNotFound() {
        arrayRecentSearches.clear()
        gone(mBinding.recyclerRecentSaearches)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On an OK result for request 101, reads "user_location" through convertStringToObject as
        // a UserLocationInfo and stores it in the provider. The next onResume then skips the
        // address screen, unless that value is null.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dependenciesProvider.setUserLocationInfo(
                convertStringToObject(
                    "user_location",
                    UserLocationInfo::class.java
                )
            )
        }
    }
}
