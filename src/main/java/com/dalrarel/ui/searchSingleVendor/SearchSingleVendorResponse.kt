/*
 * Models a search response as a tree of nested Gson-bound Parcelable data classes: the response
 * holds result groups, each group holds Item entries, each Item holds Items entries, and each of
 * those holds ItemImage records. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor and keys missing from the JSON keep their defaults.
 */
package com.dalrarel.ui.searchSingleVendor

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.dalrarel.ui.home.model.RestaurantMainModel
import kotlinx.android.parcel.Parcelize

/**
 * Only result is bound from a differently named key, Result; every other property must match its
 * JSON key exactly, so renaming a property silently stops it from binding.
 */
@Parcelize
data class SearchSingleVendorResponse(
    @SerializedName("Result") var result: List<SearchModel> = listOf(),
    var code: Int? = 0,
    var msg: String? = "",
    var restaurant_details: RestaurantMainModel.RestaurantModel? = null
) : Parcelable {

    @Parcelize
    data class SearchModel(
        var item: List<Item> = listOf(),
        var restaurant_id: String? = ""
    ) : Parcelable {

        @Parcelize
        data class Item(
            var created_at: String? = "",
            var id: String? = "",
            var image: String? = "",
            var items: List<Items> = listOf(),
            var name: String? = "",
            var name_another_lang: String? = "",
            var parent_menu_id: String? = "",
            var reorder_data: String? = "",
            var restaurant_id: String? = "",
            var status: String? = "",
            var updated_at: String? = ""
        ) : Parcelable {

            /**
             * mrp and price are strings, so any arithmetic needs parsing first, and the
             * empty-string default must be handled before that.
             */
            @Parcelize
            data class Items(
                var image: String? = "",
                var is_display_image: String? = "",
                var item_description: String? = "",
                var item_images: List<ItemImage> = listOf(),
                var item_name: String? = "",
                var item_type: String? = "",
                var mrp: String? = "",
                var parent_menu_ids: String? = "",
                var price: String? = "",
                var restaurant_menu_id: String? = "",
                var restaurant_menu_item_id: String? = ""
            ) : Parcelable {

                @Parcelize
                data class ItemImage(
                    var created_at: String? = "",
                    var id: String? = "",
                    var image_name: String? = "",
                    var restaurant_id: String? = "",
                    var restaurant_menu_item_id: String? = "",
                    var updated_at: String? = "",
                    var vendor_id: String? = ""
                ) : Parcelable
            }
        }
    }
}
