package com.dalrarel.ui.summary.model

/**
 * One time slot offered for a scheduled order, like "10:00 - 10:30" or "ASAP"; isSelect marks the
 * chosen slot.
 */
data class TimeSlotModel(
    var title: String,
    var isSelect: Boolean = false
)
