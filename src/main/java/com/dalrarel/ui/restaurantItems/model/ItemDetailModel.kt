/*
 * Holds a parsed item-detail response: a status code, a message and a list of items with prices,
 * flags, images, a discount and customization types shared with RestaurantItemModel. The JSON key
 * "Result" fills result; other fields use their property names as keys.
 */
package com.dalrarel.ui.restaurantItems.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * absent from the response keep these defaults.
 */
data class ItemDetailModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: MutableList<ResultData> = mutableListOf(),
) {
    /**
     * Prices, quantities and flags such as is_available are nullable strings, so callers must
     * parse them before comparing or calculating.
     */
    data class ResultData(
        var item_id: String? = "",
        var item_name: String? = "",
        var item_description: String? = "",
        var image: String? = "",
        var mrp: String? = "",
        var item_type: String? = "",
        var restaurant_menu_id: String? = "",
        var is_available: String? = "",
        var price: String? = "",
        var restaurant_menu_item_id: String? = "",
        var quantity: String? = "",
        var is_selling_time_slot: String? = "",
        var is_alcoholic: String? = "",
        var item_images: List<ItemImages> = listOf(),
        var discount: RestaurantItemModel.ItemModel.MenuItemDetail.DiscountModel = RestaurantItemModel.ItemModel.MenuItemDetail.DiscountModel(),
        var time_slot:String? = "",
        var date:String? = "",
        var is_sold_out: String? =  "",
        var customize_type: MutableList<RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType> = mutableListOf(),
    ) {
        /**
         * One image entry for the item, held in item_images.
         */
        data class ItemImages(
            var id: String? = "",
            var restaurant_menu_item_id: String? = "",
            var image_name: String? = "",
            var vendor_id: String? = "",
            var restaurant_id: String? = "",
            var created_at: String? = "",
            var updated_at: String? = "",
        )
    }
}
