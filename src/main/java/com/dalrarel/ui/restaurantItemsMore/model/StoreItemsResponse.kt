package com.dalrarel.ui.restaurantItemsMore.model

import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

/**
 * Response for a store's item list; every field has a default, so a missing key in the payload
 * leaves an empty value rather than null.
 */
data class StoreItemsResponse(
    var code: Int = 0,
    var msg: String = "",
    var restaurant_on_off: String = "",
    var  Result: List<RestaurantItemModel.ItemModel>  = arrayListOf()
)
