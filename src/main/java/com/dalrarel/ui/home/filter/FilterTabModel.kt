/*
 * Holds one filter tab: its title, its selection mode and its options, each with an id, a label
 * and a selected flag that starts false.
 */
package com.dalrarel.ui.home.filter

data class FilterTabModel(var title: String, var isSingleSelect: Boolean,
                          var Result: MutableList<FilterData> = ArrayList()){
    data class FilterData(var ids: String,  var stDataTitle: String, var isSelect: Boolean = false)
    }
