/*
 * Holds a store-ratings response: a status code, a message and a list of ratings, which Gson reads
 * from the "Result" JSON key.
 */
package com.dalrarel.ui.restaurantInfo.model

import com.google.gson.annotations.SerializedName

data class StoreRatingModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: ArrayList<Rating> = arrayListOf()
) {
    /**
     * One rating entry; every field is nullable and starts as an empty string when absent.
     */
    data class Rating(
        var rating_id: String? = "",
        var rating: String? = "",
        var description: String? = "",
        var user_id: String? = "",
        var created_at: String? = "",
        var user_name: String? = ""
    )
}
