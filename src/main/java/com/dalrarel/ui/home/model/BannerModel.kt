/*
 * Gson reads a banner response into these classes: a code, a message and a list of banners taken
 * from the JSON key "Result", each banner holding its own restaurant rows.
 */
package com.dalrarel.ui.home.model

import com.google.gson.annotations.SerializedName

data class BannerModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: ArrayList<ResultMain> = ArrayList<ResultMain>()
)
{

    /**
     * The fields are nullable, so a JSON null can replace the empty-string default; callers must
     * check for null.
     */
    data class ResultMain(
        var banner_restaurant: ArrayList<BannerRestaurant>? = ArrayList<BannerRestaurant>(),
        var id: String? = "",
        var image: String? = "",
        var link: String? = "",
        var menu_category_id: String? = "",
        var name: String? = "",
        var status: String? = "",
        var type: String? = ""
    ) {
        /**
         * Links a banner_id to a restaurant_id, with timestamps kept as strings.
         */
        data class BannerRestaurant(
            var banner_id: String? = "",
            var created_at: String? = "",
            var id: String? = "",
            var restaurant_id: String? = "",
            var updated_at: String? = ""
        )
    }
}
