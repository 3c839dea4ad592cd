/*
 * Holds a Gson-parsed reply to placing an order; defaults leave absent fields empty, and the JSON
 * key Result fills result.
 */
package com.dalrarel.ui.payment

import com.google.gson.annotations.SerializedName

data class PlaceOrderResponse(
        var code: Int = 0,
        var msg: String = "",
        @SerializedName("Result") var result: String = "",
        var webpayurl: String? = "",
        var sslcommerzpayurl: String? = ""
)
