package com.dalrarel.ui.payment

data class PlaceOrderResponse(
        var code: Int = 0,
        var msg: String = "",
        var Result: String = "",
        var webpayurl: String? = "",
        var sslcommerzpayurl: String? = ""
)
