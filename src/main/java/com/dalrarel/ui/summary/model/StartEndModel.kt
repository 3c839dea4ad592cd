package com.dalrarel.ui.summary.model

/**
 * One opening range of a day, times as "HH:mm:ss", from which the time slots are cut.
 */
data class StartEndModel(
    var startTime: String,
    var endTime: String
)
