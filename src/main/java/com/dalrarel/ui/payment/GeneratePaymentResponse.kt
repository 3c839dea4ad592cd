package com.dalrarel.ui.payment

/**
 * Answer of `post_payment_method`.
 */
data class GeneratePaymentResponse(
    var code: Int = 0,
    var msg: String = ""
)
