/*
 * Models the store category reply, and is Parcelable so it can travel between Android components.
 */
package com.dalrarel.ui.storeMainCategory

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.dalrarel.ui.home.model.RestaurantMainModel
import kotlinx.android.parcel.Parcelize

/**
 * Result is read from the JSON key Result. code defaults to 0, which the presenter treats as no
 * categories.
 */
@Parcelize
data class StoreMainCategoryResponse(
    @SerializedName("Result") var result: List<StoreMainCategoryModel> = emptyList(),
    var code: Int? = 0,
    var msg: String? = "",
    var restaurant_details: RestaurantMainModel.RestaurantModel? = null
) : Parcelable {

    /**
     * One category entry; every field, including id and the color codes, is a nullable string.
     */
    @Parcelize
    data class StoreMainCategoryModel(
        var created_at: String? = "",
        var id: String? = "",
        var image: String? = "",
        var name: String? = "",
        var name_another_lang: String? = "",
        var reorder_data: String? = "",
        var restaurant_id: String? = "",
        var status: String? = "",
        var color_code: String? = "",
        var text_color_code: String? = "",
        var updated_at: String? = ""
    ) : Parcelable
}
