/*
 * A single timeline step: done starts false, and statusMsg defaults to "Waiting".
 */
package com.dalrarel.ui.orderStatus.model

data class OrderStatusModel(
    var done: Boolean = false,
    var statusKey: String = "",
    var status: String = "",
    var statusMsg: String = "Waiting",
    var time: String = ""
)
