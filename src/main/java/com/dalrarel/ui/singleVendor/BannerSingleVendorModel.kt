/*
 * Holds the parsed banner response: a status code and message, a list of banner entries read from
 * the JSON key "Result", and optional restaurant details. Each banner entry may carry a nested
 * category object.
 */
package com.dalrarel.ui.singleVendor

import com.google.gson.annotations.SerializedName
import com.dalrarel.ui.home.model.RestaurantMainModel
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and JSON keys that are absent keep these defaults. Only result is renamed; the other fields
 * match JSON keys by their own names.
 */
data class BannerSingleVendorModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: ArrayList<ResultMain> = arrayListOf(),
    var restaurant_details: RestaurantMainModel.RestaurantModel? = null
) {
    /**
     * One banner entry; its fields are nullable, so an explicit JSON null overrides the
     * empty-string default.
     */
    data class ResultMain(
        var id: String? = "",
        var vendor_id: String? = "",
        var name: String? = "",
        var link: String? = "",
        var image: String? = "",
        var status: String? = "",
        var created_at: String? = "",
        var updated_at: String? = "",
        var restaurant_id: String? = "",
        var menu_category_id: String? = "",
        var category: CateGory? = null
    ) {
        /**
         * Category attached to a banner; null when the entry has none.
         */
        data class CateGory(
            var created_at: String? = "",
            var id: String? = "",
            var image: String? = "",
            var name: String? = "",
            var name_another_lang: String? = "",
            var reorder_data: String? = "",
            var restaurant_id: String? = "",
            var status: String? = "",
            var updated_at: String? = ""
        )
    }
}
