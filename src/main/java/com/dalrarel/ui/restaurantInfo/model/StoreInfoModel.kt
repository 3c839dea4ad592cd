/*
 * Data holders for a store-info response, with field names that match JSON keys for Gson. The
 * outer model carries a status code, a message and a restaurant record read from the "Result" key.
 * InfoModel and its nested Hour and Rating types describe one restaurant's details as plain
 * values.
 */
package com.dalrarel.ui.restaurantInfo.model

import com.google.gson.annotations.SerializedName
import com.dalrarel.ui.home.model.RestaurantMainModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * start as 0, an empty string or an empty restaurant record until they are set.
 */
data class StoreInfoModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: RestaurantMainModel.RestaurantModel = RestaurantMainModel.RestaurantModel()
) {
    /**
     * Nearly every field is a nullable String, including numeric-looking values such as latitude,
     * delivery_charge and avg_rating, so callers must parse them and handle null. The list fields
     * start empty, and the two timing lists reuse the element types from
     * RestaurantMainModel.RestaurantModel.
     */
    data class InfoModel(
        var Address: String? = "",
        var CGST: String? = "",
        var SGST: String? = "",
        var address_thai: String? = "",
        var avg_rating: String? = "",
        var business_licence_number: String? = "",
        var cuisine_name: ArrayList<String> = ArrayList(),
        var delivery_charge: String? = "",
        var delivery_charge_old: String? = "",
        var delivery_time: String? = "",
        var delivery_type_time_slots: String? = "",
        var discount_text: String? = "",
        var email: String? = "",
        var fssai_licence: String? = "",
        var full_address: String? = "",
        var icon_image: String? = "",
        var is_same_day_delivery: String? = "",
        var item_counts: String? = "",
        var latitude: String? = "",
        var location_address: String? = "",
        var longitude: String? = "",
        var menu_category_count: String? = "",
        var minimum_order_value: String? = "",
        var name: String? = "",
        var name_thai: String? = "",
        var payment_option: String? = "",
        var restaurant_address: String? = "",
        var restaurant_id: String? = "",
        var restaurant_item_layout: String? = "",
        var restaurant_on_off: String? = "",
        var restaurant_service_tax: String? = "",
        var service_fee: String? = "",
        var time_slots: String? = "",
        var two_person_price: String? = "",
        var pickup_timming: ArrayList<RestaurantMainModel.RestaurantModel.PickupTimming> = ArrayList(),
        var delivered_timming: ArrayList<RestaurantMainModel.RestaurantModel.DeliveredTimming> = ArrayList(),
        var rating: Rating = Rating()
    ) {

        // Holds one day's hours with separate morning and evening open and close pairs, all kept
        // as strings.
        data class Hour(
            var hours_id: String? = "",
            var day: String? = "",
            var open_time: String? = "",
            var close_time: String? = "",
            var status: String? = "",
            var evening_open_time: String? = "",
            var evening_close_time: String? = ""
        )

        // Holds a single review entry: its score as a string, its text, and the user and creation
        // time it came from.
        data class Rating(
            var rating_id: String? = "",
            var rating: String? = "",
            var description: String? = "",
            var user_id: String? = "",
            var created_at: String? = "",
            var user_name: String? = ""
        )
    }
}
