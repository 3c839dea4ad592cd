/*
 * Gson maps the JSON key "Result" onto result, a nested object holding one status string.
 */
package com.dalrarel.ui.orderStatus.model

import com.google.gson.annotations.SerializedName

data class CheckRateUsResponse(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: ResultMain = ResultMain(),
) {
    data class ResultMain(
        var status: String = ""
    )
}
