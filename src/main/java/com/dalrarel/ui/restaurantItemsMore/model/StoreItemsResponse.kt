/*
 * Holds a decoded server response with a status code, a message, a restaurant on/off string and
 * the item list read from the JSON key "Result".
 */
package com.dalrarel.ui.restaurantItemsMore.model

import com.google.gson.annotations.SerializedName
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

data class StoreItemsResponse(
    var code: Int = 0,
    var msg: String = "",
    var restaurant_on_off: String = "",
    @SerializedName("Result") var  result: List<RestaurantItemModel.ItemModel>  = arrayListOf()
)
