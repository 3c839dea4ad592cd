package com.dalrarel.ui.summary.model

/**
 * One day offered for a scheduled order: dayTitle is the label shown ("Today", "Tomorrow" or like
 * "Mon, Jan 06"), dayName the English day name matched against the store's opening days
 * ("Monday"), date the day as "dd-MM-yyyy". isSelect marks the chosen day.
 */
data class DaysModel(
    var dayTitle: String,
    var dayName: String,
    var date: String,
    var isSelect: Boolean = false
)
