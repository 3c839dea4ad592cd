package com.dalrarel.ui.search.recentsearch

/**
 * The recent searches, oldest first, stored as JSON under `recentSearches`.
 */
data class RecentSearchModel(
    var recentSearches: ArrayList<RecentSearchData> = ArrayList()
)
