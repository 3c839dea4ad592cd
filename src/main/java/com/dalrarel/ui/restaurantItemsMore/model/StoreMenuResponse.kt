/*
 * Holds a store menu response, where Gson fills the menu list from the JSON key "Result", and lets
 * the whole response be passed in an Android Parcel. writeToParcel writes the fields in a fixed
 * order: code, msg, restaurant_on_off, the menu count, each MenuModel, then a 1/0 flag before the
 * optional restaurant details. CREATOR.createFromParcel reads them back in exactly that order, so
 * any change to one side must be made to the other. MenuModel follows the same pattern for its ten
 * strings and selection flag.
 */
package com.dalrarel.ui.restaurantItemsMore.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import com.dalrarel.ui.home.model.RestaurantMainModel

data class StoreMenuResponse(
    var code: Int = 0,
    var msg: String = "",
    var restaurant_on_off: String = "",
    @SerializedName("Result") var result: ArrayList<MenuModel> = arrayListOf(),
    var restaurant_details: RestaurantMainModel.RestaurantModel? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeString(restaurant_on_off)
        // The count goes first so the reader knows how many menu records follow; for example, 3
        // menus write 3 and then three records.
        parcel.writeInt(result.size)
        result.forEach {
            // Menus are written inline rather than through writeParcelable, so no class name is
            // stored and the reader must call MenuModel.createFromParcel directly.
            it.writeToParcel(parcel, 0)
        }
        // Presence flag precedes the optional restaurant details
        if (restaurant_details != null) {
            parcel.writeInt(1)
            // The non-null assertion relies on the check above, because a mutable property cannot
            // be smart-cast.
            restaurant_details!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class MenuModel(
        var id: String? = "",
        var image: String? = "",
        var is_display_image: String? = "",
        var menu_description: String? = "",
        var menu_name: String? = "",
        var menu_name_thai: String? = "",
        var parent_menu_id: String? = "",
        var reorder_data: String? = "",
        var restaurant_id: String? = "",
        var status: String? = "",
        var isSelect: Boolean = false
    ) : Parcelable {

        /**
         * The strings are written in constructor order and isSelect as 1 or 0, matching the
         * positional reads in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(image)
            parcel.writeString(is_display_image)
            parcel.writeString(menu_description)
            parcel.writeString(menu_name)
            parcel.writeString(menu_name_thai)
            parcel.writeString(parent_menu_id)
            parcel.writeString(reorder_data)
            parcel.writeString(restaurant_id)
            parcel.writeString(status)
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MenuModel> {
            override fun createFromParcel(parcel: Parcel): MenuModel {
                // Arguments are positional, so the read order must match the write order; a null
                // string that was written comes back as null.
                return MenuModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MenuModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<StoreMenuResponse> {
        override fun createFromParcel(parcel: Parcel): StoreMenuResponse {

            val code = parcel.readInt()
            // These two fields are non-null, so a null read here throws a NullPointerException.
            val msg = parcel.readString()!!
            val restaurant_on_off = parcel.readString()!!
            val arrayListSize = parcel.readInt()
            // The list capacity is set to the count; a count of 0 yields an empty list and the
            // loop is skipped.
            val result = ArrayList<MenuModel>(arrayListSize)
            for (i in 0 until arrayListSize)  {
                result.add(MenuModel.createFromParcel(parcel))
            }

            // A nonzero flag means the details follow; with 0, nothing more is read.
            val restaurant_details = if (parcel.readInt() != 0) {
                 RestaurantMainModel.RestaurantModel.createFromParcel(parcel)
            } else {
                null
            }
            return StoreMenuResponse(code, msg, restaurant_on_off, result,restaurant_details)
        }

        override fun newArray(size: Int): Array<StoreMenuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
