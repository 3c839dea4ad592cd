package com.dalrarel.ui.payment

/**
 * Answer of `get_order_status`.
 */
data class OrderStatusResponse(
    var code: Int = 0,
    var msg: String = ""
)
