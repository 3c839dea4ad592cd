/*
 * Declares the two halves of the single-vendor search screen: the presenter runs searches and
 * edits the saved recent-search list, and the view receives loaders, results, empty, offline and
 * recent-search states.
 */
package com.dalrarel.ui.searchSingleVendor

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.search.recentsearch.RecentSearchData

interface SearchSingleVendorContract {

    interface SearchSingleVendorView : BaseView<SearchSingleVendorPresenter> {
        fun setRecentSearches(arrayRecentSearches: ArrayList<RecentSearchData>)
        fun recentSearchNotFound()
        fun noDataUI()
        fun noInternet()
        fun setSearchedItemsData(searchResponse: SearchSingleVendorResponse)

        fun showLoader()
        fun hideLoader()
    }

    interface SearchSingleVendorPresenter : BasePresenter {
        fun searchStore(searchText: String, skip: String)
        fun getRecentSearches()
        fun saveRecentSearches(arrayRecentSearches: ArrayList<RecentSearchData>, currentSearchedText: String)
        /**
         * position is an index into the recent-search list as the user sees it.
         */
        fun deleteRecentSearches(position: Int)
    }

}
