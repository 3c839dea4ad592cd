/*
 * Models an order-details response: a wrapper holding a status code, a message and a list of order
 * results, where each result carries the order, payment, delivery and restaurant fields mostly as
 * strings. Gson fills these classes from JSON, mapping each property by its own name except the
 * wrapper's result, which reads the "Result" key. Ordered line items nest four levels deep (item
 * detail, customisation, option, sub-option), and each of those four types implements Parcelable
 * by hand. In every one, the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and each nested list travels as a count followed by its elements.
 */
package com.dalrarel.ui.orderStatus.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Top-level response; result is nullable, so a reply without the "Result" key leaves it null
 * rather than empty, and callers must check it before use.
 */
data class OrderDetailsMainModel(
    @SerializedName("Result") val result: List<OrderDetailsResult>?,
    val code: Int,
    val msg: String
){
    /**
     * One order as returned by the server. Amounts, taxes and dates are kept as strings, so any
     * arithmetic or date handling needs parsing by the caller. The latitude and longitude are the
     * only var fields and can be changed after parsing. This class itself is not Parcelable; only
     * its item details below are.
     */
    data class OrderDetailsResult(
        val CGST: String? = "",
        val SGST: String? = "",
        val admin_commision: String? = "",
        val adress_clarification: String? = "",
        val area: String? = "",
        val arrived_date: String? = "",
        val braveges_amount: String? = "",
        val cancelled_date: String? = "",
        val cancelled_desc: String? = "",
        val chef_penalty_charge: String? = "",
        val city: String? = "",
        val confirm_date: String? = "",
        val contactno: String? = "",
        val cuisine_name: ArrayList<String> = arrayListOf(),
        val delivered_date: String? = "",
        val delivery_address: String? = "",
        val delivery_fee: String? = "",
        val delivery_pickup_types: String? = "",
        val discount_price: String? = "",
        val driver_image: String? = "",
        val driver_tip: String? = "",
        val driverid: String? = "",
        val drivername: String? = "",
        val future_delivery_date: String? = "",
        val is_same_apartment: String? = "",
        val last_cancelled_charge: String? = "",
        val last_cancelled_orderid: Int = 0,
        val locality: String? = "",
        val mobile_number: String? = "",
        val notes: String? = "",
        val ontheway_date: String? = "",
        val order_date: String? = "",
        val order_id: String? = "",
        val order_status: String? = "",
        val payment_method: String? = "",
        val restaurant_CGST: String? = "",
        val restaurant_SGST: String? = "",
        val restaurant_address: String? = "",
        val restaurant_image: String? = "",
        val restaurant_item_details: List<RestaurantItemDetail> = listOf(),
        val restaurant_name: String? = "",
        val restaurant_service_fee: String? = "",
        val service_fee: String? = "",
        val sub_total: String? = "",
        val suggestion: String? = "",
        val total_amount: String? = "",
        val user_email: String? = "",
        val user_image: String? = "",
        val user_name: String? = "",
        val your_earning: String? = "",
        val zip: String? = "",
        val wallet_amount: String? = "",
        val remaining_amount: String? = "",
        val support_contact_number: String? = "",
        var restaurant_latitude: String? = "",
        var restaurant_longitude: String? = ""
    ) {
        // One ordered menu item with its chosen customisations, made Parcelable so it can be
        // written into a Parcel on its own or inside a list.
        data class RestaurantItemDetail(
            val amount: String? = "",
            val custmisation: List<Custmisation> = listOf(),
            val image: String? = "",
            val item_description: String? = "",
            val item_quantity: String? = "",
            val item_type: String? = "",
            val mrp: String? = "",
            val price: String? = "",
            val quantity: String? = "",
            val restaurant_menu_item_name: String? = ""
        ) : Parcelable {
            /**
             * Reads back in writeToParcel's order: amount, then a count and that many
             * customisations, then eight strings. For an item with two customisations, the int 2
             * is read and Custmisation.createFromParcel runs twice before image is read. Any
             * change to field order on one side alone shifts every later read.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                List(parcel.readInt()) { Custmisation.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Children are written inline into the same parcel rather than as separate
             * parcelables, so the reader must consume them in place.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                // The size goes first so the reader knows how many children follow; an empty list
                // writes 0 and reads back as an empty list.
                parcel.writeInt(custmisation.size)
                for (item in custmisation) {
                    item.writeToParcel(parcel, 0)
                }
                parcel.writeString(image)
                parcel.writeString(item_description)
                parcel.writeString(item_quantity)
                parcel.writeString(item_type)
                parcel.writeString(mrp)
                parcel.writeString(price)
                parcel.writeString(quantity)
                parcel.writeString(restaurant_menu_item_name)
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android finds this companion by the name CREATOR to rebuild instances; newArray only
             * allocates a null-filled array of the requested size.
             */
            companion object CREATOR : Parcelable.Creator<RestaurantItemDetail> {
                override fun createFromParcel(parcel: Parcel): RestaurantItemDetail {
                    return RestaurantItemDetail(parcel)
                }

                override fun newArray(size: Int): Array<RestaurantItemDetail?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A customisation group attached to a menu item, holding its selectable options; ids
             * here are Ints, unlike in OptionsMore.
             */
            data class Custmisation(
                val customize_type_id: Int = 0,
                val is_selection: String? = "",
                val is_veg_non: String? = "",
                val option: List<Option> = listOf(),
                val parent_item_id: Int = 0,
                val type_name: String? = ""
            ) : Parcelable {
                /**
                 * Order must match writeToParcel: type id, two strings, option count with that
                 * many options, parent id, then type name.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    List(parcel.readInt()) { Option.createFromParcel(parcel) },
                    parcel.readInt(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(customize_type_id)
                    parcel.writeString(is_selection)
                    parcel.writeString(is_veg_non)
                    // Count written before the options so the reading constructor can build a list
                    // of exactly that length.
                    parcel.writeInt(option.size)
                    for (item in option) {
                        item.writeToParcel(parcel, 0)
                    }
                    parcel.writeInt(parent_item_id)
                    parcel.writeString(type_name)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Used by the item detail's constructor to read each customisation inline from the
                 * shared parcel.
                 */
                companion object CREATOR : Parcelable.Creator<Custmisation> {
                    override fun createFromParcel(parcel: Parcel): Custmisation {
                        return Custmisation(parcel)
                    }

                    override fun newArray(size: Int): Array<Custmisation?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * One selectable option within a customisation, which may carry a further list of
                 * sub-options.
                 */
                data class Option(
                    val menu_item_selection_id: Int = 0,
                    val options: List<OptionsMore> = listOf(),
                    val parent_item_id: Int = 0,
                    val selection_name: String? = "",
                    val selection_price: String? = ""
                ) : Parcelable {
                    /**
                     * Reads id, then the sub-option count and that many OptionsMore entries, then
                     * parent id, name and price, matching the write order.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readInt(),
                        List(parcel.readInt()) { OptionsMore.createFromParcel(parcel) },
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    ) {
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(menu_item_selection_id)
                        // The size precedes the sub-options so reading stops after the right
                        // number; an option without sub-options writes 0.
                        parcel.writeInt(options.size)
                        for (item in options) {
                            item.writeToParcel(parcel, 0)
                        }
                        parcel.writeInt(parent_item_id)
                        parcel.writeString(selection_name)
                        parcel.writeString(selection_price)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Called from Custmisation's constructor once per option counted in the
                     * parcel.
                     */
                    companion object CREATOR : Parcelable.Creator<Option> {
                        override fun createFromParcel(parcel: Parcel): Option {
                            return Option(parcel)
                        }

                        override fun newArray(size: Int): Array<Option?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Innermost sub-option and the leaf of the nesting: it holds no list, and its
                     * ids are strings, whereas Option stores the same-named ids as Ints.
                     */
                    data class OptionsMore(
                        val menu_item_selection_id: String? = "",
                        val parent_item_id: String? = "",
                        val selection_name: String? = "",
                        val selection_price: String? = ""
                    ): Parcelable {
                        /**
                         * Four strings read in the same order writeToParcel writes them; null
                         * strings written out come back as null.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        ) {
                        }

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(menu_item_selection_id)
                            parcel.writeString(parent_item_id)
                            parcel.writeString(selection_name)
                            parcel.writeString(selection_price)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Called from Option's constructor for each sub-option counted in the
                         * parcel.
                         */
                        companion object CREATOR : Parcelable.Creator<OptionsMore> {
                            override fun createFromParcel(parcel: Parcel): OptionsMore {
                                return OptionsMore(parcel)
                            }

                            override fun newArray(size: Int): Array<OptionsMore?> {
                                return arrayOfNulls(size)
                            }
                        }

                    }
                }
            }
        }
    }
}
