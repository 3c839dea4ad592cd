/*
 * Holds an address-list response with a status code, a message and a list of delivery address
 * entries. Gson can fill it from JSON, and it can be passed through an Android Parcel. The outer
 * model writes the code, the message and the list size, then each entry behind a 1/0 marker. Its
 * creator reads these back in the same order and rebuilds each entry through the nested creator.
 * Writes and reads must stay in lockstep, because a Parcel carries no field names.
 */
package com.dalrarel.ui.deliveryAddress.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DeliveryAddressMainModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: ArrayList<DeliveryAddressResult?> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // The size comes first so the reader knows how many marker/entry pairs follow. For
        // example, the list [a, null] writes 2, then 1 and a's fields, then 0.
        parcel.writeInt(result.size)
        // Each entry is prefixed with a presence marker so null entries survive the round trip
        result.forEach { item ->
            if (item != null) {
                parcel.writeInt(1)
                item.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryAddressMainModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressMainModel {
            val code = parcel.readInt()
            // msg was written as a non-null String, so `!!` only throws if the read position is
            // out of step with the writes.
            val msg = parcel.readString()!!
            val size = parcel.readInt()
            val result = ArrayList<DeliveryAddressResult?>(size).apply {
                repeat(size) {
                    // The nested creator is called directly because writeToParcel wrote the
                    // entry's fields inline, with no class header.
                    add(if (parcel.readInt() != 0) DeliveryAddressResult.createFromParcel(parcel) else null)
                }
            }
            return DeliveryAddressMainModel(code, msg, result)
        }

        override fun newArray(size: Int): Array<DeliveryAddressMainModel?> {
            return arrayOfNulls(size)
        }
    }

    data class DeliveryAddressResult(
        var shiping_id: String? = "",
        @SerializedName("Shiping_address") var shiping_address: String? = "",
        var house_name: String? = "",
        var landmark: String? = "",
        var flat_no: String? = "",
        var city: String? = "",
        var state: String? = "",
        var zip: String? = "",
        var adress_clarification: String? = "",
        var is_primary_address: String? = "",
        var latitude: String? = "",
        var longitude: String? = "",
        var isPrimary: Boolean = false
    ) : Parcelable {

        /**
         * This field order must match the argument order in createFromParcel below. A new field
         * has to be added at the same position in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shiping_id)
            parcel.writeString(shiping_address)
            parcel.writeString(house_name)
            parcel.writeString(landmark)
            parcel.writeString(flat_no)
            parcel.writeString(city)
            parcel.writeString(state)
            parcel.writeString(zip)
            parcel.writeString(adress_clarification)
            parcel.writeString(is_primary_address)
            parcel.writeString(latitude)
            parcel.writeString(longitude)
            // The flag is stored as 1 or 0, and any non-zero value reads back as true.
            parcel.writeInt(if (isPrimary) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DeliveryAddressResult> {
            override fun createFromParcel(parcel: Parcel): DeliveryAddressResult {
                // Named arguments are evaluated in the order written, so the reads run top to
                // bottom and mirror the writes above.
                return DeliveryAddressResult(
                    shiping_id = parcel.readString(),
                    shiping_address = parcel.readString(),
                    house_name = parcel.readString(),
                    landmark = parcel.readString(),
                    flat_no = parcel.readString(),
                    city = parcel.readString(),
                    state = parcel.readString(),
                    zip = parcel.readString(),
                    adress_clarification = parcel.readString(),
                    is_primary_address = parcel.readString(),
                    latitude = parcel.readString(),
                    longitude = parcel.readString(),
                    isPrimary = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DeliveryAddressResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
