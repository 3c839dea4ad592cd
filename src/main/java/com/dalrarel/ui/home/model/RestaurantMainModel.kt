/*
 * Gson model for a list of stores; RestaurantModel and its nested DeliveredTimming, PickupTimming
 * and StoreItem types are made Parcelable by hand. The store writes the children's fields inline
 * and reads them back with each child's createFromParcel, so nothing in the parcel marks where one
 * record ends. Each writeToParcel and its createFromParcel must therefore handle the same fields
 * in the same order. Otherwise every value read after the first mismatch shifts. Every constructor
 * parameter has a default, so a field absent from the JSON keeps its default.
 */
package com.dalrarel.ui.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * List of stores (nearby, by category, by banner, search results). The entries are typed
 * nullable like the paged store lists they are added to, which use a null row as loading footer.
 */
data class RestaurantMainModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: ArrayList<RestaurantModel?> = ArrayList()
) {

    /**
     * One store. Numbers and flags come as text: restaurant_on_off "1" when the store takes orders,
     * minimum_order_value and two_person_price as amounts, rating like "4.5", time_slots the slot length in
     * minutes. Parcelled by hand (field by field, lists as size then items) so other models can read it
     * inline through createFromParcel; also stored as JSON under `cart_restaurant`.
     */
    data class RestaurantModel(
        var restaurant_id: String? = "",
        var name: String? = "",
        var icon_image: String? = "",
        var address: String? = "",
        var full_address: String? = "",
        var latitude: String? = "",
        var longitude: String? = "",
        var cuisine_name: ArrayList<String?> = ArrayList(),
        var minimum_order_value: String? = "",
        var two_person_price: String? = "",
        var discount_text: String? = "",
        var delivery_time: String? = "",
        var rating: String? = "",
        var menu_category_count: String? = "",
        var item_counts: String? = "",
        var restaurant_on_off: String? = "",
        var payment_option: String? = "",
        var is_same_day_delivery: String? = "",
        var restaurant_item_layout: String? = "",
        var restaurant_service_tax: String? = "",
        var time_slots: String? = "",
        var business_licence_number: String? = "",
        var delivered_timming: ArrayList<DeliveredTimming> = ArrayList(),
        var pickup_timming: ArrayList<PickupTimming> = ArrayList(),
        var item: ArrayList<StoreItem>? = ArrayList()
    ) : Parcelable {

        /**
         * Returns 0 because nothing in the parcel is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: seven strings, the cuisine list, fourteen more strings, the delivery ranges, the
         * pickup ranges, then the optional item list. createFromParcel reads them in exactly this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(restaurant_id)
            parcel.writeString(name)
            parcel.writeString(icon_image)
            parcel.writeString(address)
            parcel.writeString(full_address)
            parcel.writeString(latitude)
            parcel.writeString(longitude)
            // writeStringList writes the count and then each string, null elements included, which
            // createStringArrayList reads back.
            parcel.writeStringList(cuisine_name)
            parcel.writeString(minimum_order_value)
            parcel.writeString(two_person_price)
            parcel.writeString(discount_text)
            parcel.writeString(delivery_time)
            parcel.writeString(rating)
            parcel.writeString(menu_category_count)
            parcel.writeString(item_counts)
            parcel.writeString(restaurant_on_off)
            parcel.writeString(payment_option)
            parcel.writeString(is_same_day_delivery)
            parcel.writeString(restaurant_item_layout)
            parcel.writeString(restaurant_service_tax)
            parcel.writeString(time_slots)
            parcel.writeString(business_licence_number)
            // The size goes before the records to tell the reader how many DeliveredTimming to
            // read back; the pickup ranges below follow the same pattern.
            parcel.writeInt(delivered_timming.size)
            delivered_timming.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeInt(pickup_timming.size)
            pickup_timming.forEach { it.writeToParcel(parcel, 0) }
            // item may be null, so a flag comes first. Null writes only 0, an empty list writes 1
            // and 0, and two items write 1, 2 and then both records.
            parcel.writeInt(if (item == null) 0 else 1)
            item?.let { parcel.writeInt(it.size) }
            item?.forEach { it.writeToParcel(parcel, 0) }
        }

        /**
         * A companion named CREATOR is exposed as the static CREATOR field Android looks for when
         * it unparcels the type.
         */
        companion object CREATOR : Parcelable.Creator<RestaurantModel> {
            /**
             * Constructor arguments are evaluated left to right, so their order is the read order
             * of the parcel.
             */
            override fun createFromParcel(parcel: Parcel): RestaurantModel {
                return RestaurantModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList() ?: ArrayList(),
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
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<DeliveredTimming>().apply {
                        // The count is read once before repeat starts, then each record is read
                        // inline from the same parcel.
                        repeat(parcel.readInt()) { add(DeliveredTimming.createFromParcel(parcel)) }
                    },
                    ArrayList<PickupTimming>().apply {
                        repeat(parcel.readInt()) { add(PickupTimming.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else ArrayList<StoreItem>().apply {
                        // Reached only when the flag was non-zero; reads the count, then that many
                        // StoreItem records.
                        repeat(parcel.readInt()) { add(StoreItem.createFromParcel(parcel)) }
                    }
                )
            }

            /**
             * Allocates an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<RestaurantModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One review of the store.
         */
        data class Rating(
            var rating: String? = "",
            var user_name: String? = "",
            var created_at: String? = ""
        )

        /**
         * One delivery opening range of the store: open_time and close_time as "HH:mm:ss", status "1" when open.
         */
        data class DeliveredTimming(
            var day: String? = "",
            var open_time: String? = "",
            var close_time: String? = "",
            var status: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes four strings in constructor order; the store writes these inline, so
             * createFromParcel below must read the same four in the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(day)
                parcel.writeString(open_time)
                parcel.writeString(close_time)
                parcel.writeString(status)
            }

            companion object CREATOR : Parcelable.Creator<DeliveredTimming> {
                /**
                 * Reads day, open_time, close_time and status, the order written above.
                 */
                override fun createFromParcel(parcel: Parcel): DeliveredTimming {
                    return DeliveredTimming(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<DeliveredTimming?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * One pickup opening range of the store, in the same form as DeliveredTimming.
         */
        data class PickupTimming(
            var day: String? = "",
            var open_time: String? = "",
            var close_time: String? = "",
            var status: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Same four fields and order as DeliveredTimming; the store's pickup list depends on
             * this matching createFromParcel below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(day)
                parcel.writeString(open_time)
                parcel.writeString(close_time)
                parcel.writeString(status)
            }

            companion object CREATOR : Parcelable.Creator<PickupTimming> {
                override fun createFromParcel(parcel: Parcel): PickupTimming {
                    return PickupTimming(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PickupTimming?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A menu item of the store that matched an item search.
         */
        data class StoreItem(
            var restaurant_menu_id: String? = "",
            var item_name: String? = "",
            var item_description: String? = "",
            var item_type: String? = "",
            var image: String? = "",
            var price: String? = "",
            var mrp: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes seven strings in constructor order, which createFromParcel below reads back
             * in the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(restaurant_menu_id)
                parcel.writeString(item_name)
                parcel.writeString(item_description)
                parcel.writeString(item_type)
                parcel.writeString(image)
                parcel.writeString(price)
                parcel.writeString(mrp)
            }

            companion object CREATOR : Parcelable.Creator<StoreItem> {
                /**
                 * Called by the store's reader once for each counted item.
                 */
                override fun createFromParcel(parcel: Parcel): StoreItem {
                    return StoreItem(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<StoreItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
