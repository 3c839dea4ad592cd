/*
 * Gson model of a status response: a code, a message, and a "Result" object holding one status
 * string.
 */
package com.dalrarel.ui.restaurantItems.model

import com.google.gson.annotations.SerializedName

data class StoreStatusModel (
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: StoreResult = StoreResult(),
){
    data class StoreResult(
        var status: String = "",
    )
}
