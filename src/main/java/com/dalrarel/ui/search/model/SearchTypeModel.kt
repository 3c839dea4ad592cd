package com.dalrarel.ui.search.model

/**
 * A tab of the search screen (stores or items); isSelect marks the active one.
 */
data class SearchTypeModel(
    var title: String,
    var isSelect: Boolean = false
)
