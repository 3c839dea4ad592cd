/*
 * Gson-mapped model of a restaurant's opening times. The top level wraps the "Result" payload with
 * a status code and message. The result holds the address, coordinates, minimum order and two
 * timing lists whose element types come from RestaurantMainModel.
 */
package com.dalrarel.ui.home.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only result has an explicit JSON key; code and msg bind by their property names.
 */
data class RestaurantTimingMainModel(
    @SerializedName("Result") val result: RestaurantTimingResult,
    val code: Int = 0,
    val msg: String? = ""
) {
    /**
     * Coordinates and the minimum order value are held as strings.
     */
    data class RestaurantTimingResult(
        val address: String? = "",
        val delivery_timing: ArrayList<RestaurantMainModel.RestaurantModel.DeliveredTimming>? =
            arrayListOf(),
        val latitude: String? = "",
        val location_address: String? = "",
        val longitude: String? = "",
        val minimum_order_value: String? = "",
        val name: String? = "",
        val pickup_timing: ArrayList<RestaurantMainModel.RestaurantModel.PickupTimming>? =
            arrayListOf(),
        val restaurant_id: String? = ""
    ) {
        data class DeliveryTiming(
            val close_time: String? = "",
            val day: String? = "",
            val hours_id: String? = "",
            val open_time: String? = "",
            val restaurant_id: String? = "",
            val status: String? = ""
        )

        /**
         * Properties are var, so entries can be edited after parsing, unlike DeliveryTiming.
         */
        data class PickupTimming(
            var pickup_hours_id: String? = "",
            var restaurant_id: String? = "",
            var day: String? = "",
            var open_time: String? = "",
            var close_time: String? = "",
            var status: String? = ""
        )
    }
}
