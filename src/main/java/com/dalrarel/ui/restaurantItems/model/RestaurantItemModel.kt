/*
 * Holds a restaurant menu response as a tree of mutable data classes that Gson can fill from JSON
 * and that Android can pass between components as Parcelables. The root carries a status code, a
 * message, a restaurant on/off string and a list of menu groups. Each group holds item details,
 * and each item nests images, key/value custom details, an optional discount and customization
 * types whose options hold further sub-options. Every class writes its fields to a Parcel in a
 * fixed order, its Parcel constructor reads them back in that same order, and its companion
 * CREATOR hands out instances. Lists travel as an int count followed by each element, so a
 * parent's write and read must call each child in lockstep.
 */
package com.dalrarel.ui.restaurantItems.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RestaurantItemModel(
    var code: Int = 0,
    var msg: String? = "",
    var restaurant_on_off: String? = "",
    @SerializedName("Result") var result: MutableList<ItemModel> = mutableListOf()
) : Parcelable {
    /**
     * Rebuilds the root in exactly the order writeToParcel emits it: code, msg, restaurant_on_off,
     * then the group count and that many ItemModel records. readString can return null, which the
     * nullable String fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        // Deserialize the list of ItemModel
        parcel.readInt().let { size ->
            ArrayList<ItemModel>(size).apply {
                // Each createFromParcel call consumes one child's whole record, including its
                // nested lists, before the next one starts; with a count of 0 the list stays
                // empty.
                for (i in 0 until size) {
                    add(ItemModel.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    /**
     * The group count is written before the groups so the reader knows how many ItemModel records
     * follow. Example: two groups produce code, msg, restaurant_on_off, the int 2, then both group
     * records back to back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeString(restaurant_on_off)



        // Serialize the list of ItemModel
        parcel.writeInt(result.size)
        // Children are written inline with flags 0 rather than the incoming flags, and with no
        // per-element presence marker because the element type is non-null.
        for (menu in result) {
            menu.writeToParcel(parcel, 0)
        }
    }

    /**
     * Returning 0 declares no special objects such as file descriptors in the parcelled content;
     * every class below does the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion is the static CREATOR field Android looks up to unparcel this type;
     * newArray supplies typed arrays of nulls for array unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantItemModel> {
        override fun createFromParcel(parcel: Parcel): RestaurantItemModel {
            return RestaurantItemModel(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantItemModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One menu group: identifying strings, display strings such as the image flag and item count,
     * its item details, and isSelect. Because isSelect is a constructor property of a data class,
     * it takes part in equals and hashCode, so toggling it changes how two otherwise equal groups
     * compare.
     */
    @Keep
    data class ItemModel(
        var restaurant_menu_id: String? = "",
        var restaurant_id: String? = "",
        var menu_name: String? = "",
        var menu_description: String? = "",
        var is_display_image: String? = "",
        var menu_image: String? = "",
        var item_counts: String? = "",
        var menu_item_detail: MutableList<MenuItemDetail> = mutableListOf(),
        var isSelect: Boolean = false,

    ) : Parcelable {
        /**
         * Reads the seven strings, the detail count and details, then isSelect, which was written
         * as an int; any nonzero value becomes true, so the 1 written for true reads back as true
         * and 0 as false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<MenuItemDetail>(size).apply {
                    for (i in 0 until size) {
                        add(MenuItemDetail.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0
        ) {
        }

        /**
         * Mirrors the Parcel constructor above: seven strings, then detail count plus details,
         * then isSelect as 1 or 0. Reordering any step here without the same change there shifts
         * every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(restaurant_menu_id)
            parcel.writeString(restaurant_id)
            parcel.writeString(menu_name)
            parcel.writeString(menu_description)
            parcel.writeString(is_display_image)
            parcel.writeString(menu_image)
            parcel.writeString(item_counts)
            parcel.writeInt(menu_item_detail.size)
            for (item in menu_item_detail) {
                item.writeToParcel(parcel, 0)
            }
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * RestaurantItemModel's reader calls this once per counted group to decode each record in
         * sequence.
         */
        companion object CREATOR : Parcelable.Creator<ItemModel> {
            override fun createFromParcel(parcel: Parcel): ItemModel {
                return ItemModel(parcel)
            }

            override fun newArray(size: Int): Array<ItemModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One menu item. customId, idsMain, is_customization and menuItemCount are its only
         * non-nullable scalars; prices, quantities and flags are strings. All constructor
         * properties count toward data class equality, so mutating menuItemCount changes equals
         * and hashCode results.
         */
        @Keep
        data class MenuItemDetail(
            var customId: String = "",
            var idsMain: Long = 0L,
            var restaurant_id: String? = "",
            var item_id: String? = "",
            var item_name: String? = "",
            var item_description: String? = "",
            var image: String? = "",
            var item_images: ArrayList<ItemImages?> = arrayListOf(),
            var custom_details: MutableList<CustomDetails> = mutableListOf(),
            var quantity: String? = "",
            var item_quantitys: String? = "",
            var time_slot: String? = "",
            var is_sold_out: String? = "",
            var mrp: String? = "",
            var discount: DiscountModel? = DiscountModel(),
            var price: String? = "",
            var is_alcoholic: String? = "",
            var item_type: String? = "",
            var is_customization: Int = 0,
            var menuItemCount: Int = 0,
            var customize_type: MutableList<CustomizeType> = mutableListOf(),
            var is_pre_booked_menu: String? = ""
        ) : Parcelable {

            /**
             * Reads fields in writeToParcel's order. customId uses !! because it is non-nullable
             * and writeToParcel always writes it as a non-null string; a parcel holding null there
             * would throw here. The discount is read only when its preceding int flag is nonzero;
             * otherwise it comes back as null, not the default DiscountModel().
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<ItemImages?>(size).apply {
                        for (i in 0 until size) {
                            // Each image slot starts with a presence int: 1 means an ItemImages
                            // record follows, and 0 means a null element with nothing else to
                            // read. Example: [imgA, null] arrives as 2, 1, imgA's seven strings,
                            // 0.
                            add(if (parcel.readInt() != 0) ItemImages.CREATOR.createFromParcel(parcel) else null)
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<CustomDetails>(size).apply {
                        for (i in 0 until size) {
                            // Custom details have non-null elements, so they are read back to back
                            // with no presence ints.
                            add(CustomDetails.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) DiscountModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<CustomizeType>(size).apply {
                        for (i in 0 until size) {
                            // Each customization type consumes its option records and its
                            // listParent strings before the next type starts; is_pre_booked_menu
                            // is read only after all of them.
                            add(CustomizeType.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()
            )

            /**
             * Writes every field in the order the Parcel constructor reads them. Adding a field
             * means inserting a write here and a read at the same position there; otherwise every
             * later field shifts.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(customId)
                parcel.writeLong(idsMain)
                parcel.writeString(restaurant_id)
                parcel.writeString(item_id)
                parcel.writeString(item_name)
                parcel.writeString(item_description)
                parcel.writeString(image)
                // item_images may hold null entries, so each entry gets a 1/0 presence flag ahead
                // of its record.
                parcel.writeInt(item_images.size)
                item_images.forEach { image ->
                    if (image != null) {
                        parcel.writeInt(1)
                        image.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
                parcel.writeInt(custom_details.size)
                for (item in custom_details) {
                    item.writeToParcel(parcel, 0)
                }
                parcel.writeString(quantity)
                parcel.writeString(item_quantitys)
                parcel.writeString(time_slot)
                parcel.writeString(is_sold_out)
                parcel.writeString(mrp)
                // A non-null discount is written as 1 followed by its three strings, and a null
                // one as a lone 0. The elvis branch runs only when discount is null, because let
                // returns Unit after writing, which is not null.
                discount?.let { discount ->
                    parcel.writeInt(1)
                    discount.writeToParcel(parcel, 0)
                } ?: parcel.writeInt(0)
                parcel.writeString(price)
                parcel.writeString(is_alcoholic)
                parcel.writeString(item_type)
                // The two Int fields go out as plain ints, so they never come back null and keep
                // their exact values.
                parcel.writeInt(is_customization)
                parcel.writeInt(menuItemCount)
                parcel.writeInt(customize_type.size)
                customize_type.forEach { type ->
                    type.writeToParcel(parcel, 0)
                }
                // is_pre_booked_menu is the final field, and the reader's last readString depends
                // on it staying last.
                parcel.writeString(is_pre_booked_menu)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MenuItemDetail> {
                override fun createFromParcel(parcel: Parcel): MenuItemDetail {
                    return MenuItemDetail(parcel)
                }

                override fun newArray(size: Int): Array<MenuItemDetail?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A customization group for an item: name and flag strings, Int price, id and
             * minimum-selection values, its options, and the listParent strings. Option declares
             * selection_price and customize_type_id as strings, whereas here they are Ints.
             */
            @Keep
            data class CustomizeType(
                var name: String? = "",
                var is_selection: String? = "",
                var is_veg_non: String? = "",
                var selection_price: Int = 0,
                var customize_type_id: Int = 0,
                var is_min_selection: Int = 0,
                var option: MutableList<Option> = mutableListOf(),
                var listParent: MutableList<String> = mutableListOf(),
            ) : Parcelable {

                /**
                 * listParent is restored after the options with createStringArrayList. The !!
                 * holds for parcels from writeToParcel, which always writes a non-null list.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().let { size ->
                        ArrayList<Option>(size).apply {
                            for (i in 0 until size) {
                                add(Option.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.createStringArrayList()!!
                )

                /**
                 * The option count and records come before listParent, matching the reader.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    parcel.writeString(is_selection)
                    parcel.writeString(is_veg_non)
                    parcel.writeInt(selection_price)
                    parcel.writeInt(customize_type_id)
                    parcel.writeInt(is_min_selection)
                    parcel.writeInt(option.size)
                    for (item in option) {
                        item.writeToParcel(parcel, 0)
                    }
                    // writeStringList writes the list size and then each string, which
                    // createStringArrayList reads back as an ArrayList; an empty list round-trips
                    // as empty.
                    parcel.writeStringList(listParent)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<CustomizeType> {
                    override fun createFromParcel(parcel: Parcel): CustomizeType {
                        return CustomizeType(parcel)
                    }

                    override fun newArray(size: Int): Array<CustomizeType?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * One choice inside a CustomizeType, with its own nested Options list and
                 * listChild strings. Options repeats Option's scalar fields but nests nothing
                 * further, so the tree ends there.
                 */
                @Keep
                data class Option(
                    var selection_id: String? = "",
                    var customize_type_id: String? = "",
                    var selection_name: String? = "",
                    var selection_price: String? = "",
                    var is_selection: String? = "",
                    var is_default: String? = "",
                    var status: String? = "",
                    var parent_item_id: String? = "",
                    var is_min_selection: Int = 0,
                    var options: MutableList<Options> = mutableListOf(),
                    var listChild: MutableList<String> = mutableListOf()
                ) : Parcelable {

                    /**
                     * Reads eight strings, is_min_selection, the Options count and records, then
                     * listChild, exactly as writeToParcel lays them out.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt().let { size ->
                            ArrayList<Options>(size).apply {
                                for (i in 0 until size) {
                                    add(Options.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        parcel.createStringArrayList()!!
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(selection_id)
                        parcel.writeString(customize_type_id)
                        parcel.writeString(selection_name)
                        parcel.writeString(selection_price)
                        parcel.writeString(is_selection)
                        parcel.writeString(is_default)
                        parcel.writeString(status)
                        parcel.writeString(parent_item_id)
                        parcel.writeInt(is_min_selection)
                        // The Options count comes before the records so the reader stops at the
                        // right point before reading listChild.
                        parcel.writeInt(options.size)
                        options.forEach {
                            it.writeToParcel(parcel, 0)
                        }
                        parcel.writeStringList(listChild)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Option> {
                        override fun createFromParcel(parcel: Parcel): Option {
                            return Option(parcel)
                        }

                        override fun newArray(size: Int): Array<Option?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Leaf of the customization tree: nine scalar fields and no lists, so its
                     * record is a fixed sequence of eight strings and one int.
                     */
                    @Keep
                    data class Options(
                        var selection_id: String? = "",
                        var customize_type_id: String? = "",
                        var selection_name: String? = "",
                        var selection_price: String? = "",
                        var is_selection: String? = "",
                        var is_default: String? = "",
                        var status: String? = "",
                        var parent_item_id: String? = "",
                        var is_min_selection: Int = 0
                    ) : Parcelable {
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt()
                        )

                        /**
                         * Same field order as the constructor above; Option's reader relies on
                         * each record being exactly this length.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(selection_id)
                            parcel.writeString(customize_type_id)
                            parcel.writeString(selection_name)
                            parcel.writeString(selection_price)
                            parcel.writeString(is_selection)
                            parcel.writeString(is_default)
                            parcel.writeString(status)
                            parcel.writeString(parent_item_id)
                            parcel.writeInt(is_min_selection)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        companion object CREATOR : Parcelable.Creator<Options> {
                            override fun createFromParcel(parcel: Parcel): Options {
                                return Options(parcel)
                            }

                            override fun newArray(size: Int): Array<Options?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                }
            }

            /**
             * A key/value pair attached to an item, with id, status and timestamp strings; its
             * record is seven strings with nothing nested.
             */
            @Keep
            data class CustomDetails(
                var id: String? = "",
                var restaurant_menu_item_id: String? = "",
                var custom_key: String? = "",
                var custom_value: String? = "",
                var status: String? = "",
                var created_at: String? = "",
                var updated_at: String? = "",
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                /**
                 * Writes the seven strings in the same order the constructor reads them.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(restaurant_menu_item_id)
                    parcel.writeString(custom_key)
                    parcel.writeString(custom_value)
                    parcel.writeString(status)
                    parcel.writeString(created_at)
                    parcel.writeString(updated_at)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<CustomDetails> {
                    override fun createFromParcel(parcel: Parcel): CustomDetails {
                        return CustomDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<CustomDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Discount terms as three strings. MenuItemDetail wraps this record in a presence flag
             * because its discount field is nullable.
             */
            @Keep
            data class DiscountModel(
                var discount: String? = "",
                var maximum_discount_amount: String? = "",
                var minimum_order_amount: String? = ""
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                /**
                 * Writes the three strings in the order the Parcel constructor reads them;
                 * MenuItemDetail writes the presence flag before this.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(discount)
                    parcel.writeString(maximum_discount_amount)
                    parcel.writeString(minimum_order_amount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<DiscountModel> {
                    override fun createFromParcel(parcel: Parcel): DiscountModel {
                        return DiscountModel(parcel)
                    }

                    override fun newArray(size: Int): Array<DiscountModel?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Image metadata for an item: seven strings with no nesting. Elements may be null
             * inside item_images, and the presence flag for that lives in MenuItemDetail, not
             * here.
             */
            @Keep
            data class ItemImages(
                var id: String? = "",
                var restaurant_menu_item_id: String? = "",
                var image_name: String? = "",
                var vendor_id: String? = "",
                var restaurant_id: String? = "",
                var created_at: String? = "",
                var updated_at: String? = "",
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

                /**
                 * Writes the seven strings in the order the constructor above reads them.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(restaurant_menu_item_id)
                    parcel.writeString(image_name)
                    parcel.writeString(vendor_id)
                    parcel.writeString(restaurant_id)
                    parcel.writeString(created_at)
                    parcel.writeString(updated_at)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<ItemImages> {
                    override fun createFromParcel(parcel: Parcel): ItemImages {
                        return ItemImages(parcel)
                    }

                    override fun newArray(size: Int): Array<ItemImages?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
