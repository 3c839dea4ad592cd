package com.dalrarel.ui.search.recentsearch

/**
 * One text the user searched for.
 */
data class RecentSearchData(
    var searchedText: String = ""
)
