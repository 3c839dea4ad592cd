/*
 * Holds a status code, message, inactive-item count, menu items read from the JSON key "Result"
 * and restaurant details, and can be passed between Android components as a Parcelable.
 */
package com.dalrarel.ui.history

import com.google.gson.annotations.SerializedName
import android.os.Parcelable

import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use,
 * keeping these defaults for keys missing from the JSON.
 */
@Parcelize
data class GetReOrderResponse(
    var code: Int = 0,
    var msg: String = "",
    var inactive_item: Int = 0,
    @SerializedName("Result") var result: List<RestaurantItemModel.ItemModel.MenuItemDetail>? = ArrayList(),
    var restaurant_details: RestaurantMainModel.RestaurantModel = RestaurantMainModel.RestaurantModel()

) :Parcelable
