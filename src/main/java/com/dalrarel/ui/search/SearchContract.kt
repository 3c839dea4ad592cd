/*
 * Declares the view and presenter pair for the search screen: the presenter takes search text,
 * recent-search edits and timing requests, and answers only by calling back the view's setters,
 * loader toggles and empty-state hooks.
 */
package com.dalrarel.ui.search

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.search.recentsearch.RecentSearchData

interface SearchContract {

    interface SearchView : BaseView<SearchPresenter> {
        fun setRecentSearches(arrayRecentSearches: ArrayList<RecentSearchData>)
        fun setSearchedStoreData(list: ArrayList<RestaurantModel?>)
        fun onRestaurantTimingResponse(restaurantModel: RestaurantModel)
        fun setSearchedItemsData(list: ArrayList<RestaurantModel?>)
        fun showLoader()
        fun hideLoader()
        fun noDataUI()
        fun noInternet()
        fun recentSearchNotFound()
    }

    interface SearchPresenter : BasePresenter {
        /**
         * A searchType equal to Items, ignoring case, runs an item search whose results are
         * filtered; any other value runs a store search.
         */
        fun searchStore(searchText: String, skip: String, searchType: String)
        fun getRecentSearches()
        fun saveRecentSearches(arrayRecentSearches: ArrayList<RecentSearchData>, currentSearchedText: String)
        fun deleteRecentSearches(position: Int)
        fun getRestaurantTiming(restaurantModel: RestaurantModel)
    }
}
