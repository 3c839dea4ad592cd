/*
 * Holds a promo-code lookup reply: a numeric code, a message and one coupon record, filled by Gson
 * from JSON and passed between Android components as a Parcelable. The outer writeToParcel writes
 * its two fields and then has the nested model append its own fields straight after them, with no
 * length or type marker. The CREATOR reads them back in that same order. Any change to one side's
 * field order must be made on the other side too.
 */
package com.dalrarel.ui.summary.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; fields
 * missing from the JSON keep these defaults.
 */
data class PromoCodeResponse(
        var code: Int = 0,
        var msg: String = "",
        @SerializedName("Result") var result: PromoCodeModel = PromoCodeModel()
) : Parcelable {
    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is int code, string msg, then the 31 model fields inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // The flags value is not passed on; the model's writeToParcel never reads it anyway.
        result.writeToParcel(parcel, 0)
    }


    companion object CREATOR : Parcelable.Creator<PromoCodeResponse> {
        override fun createFromParcel(parcel: Parcel): PromoCodeResponse {
            // Kotlin evaluates arguments left to right, so code and msg are read before the model
            // consumes the rest; `!!` throws if the msg slot holds a null string.
            return PromoCodeResponse(parcel.readInt(), parcel.readString()!!,
                    PromoCodeModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PromoCodeResponse?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Property names double as JSON keys, which is why they keep the server's snake_case spelling.
     */
    data class PromoCodeModel(
            var id: String = "",
            var restaurant_id: Int = 0,
            var vendor_id: Int = 0,
            var coupon_name: String = "",
            var coupon_code: String = "",
            var description: String = "",
            var discount_percentage: Double = 0.0,
            var maximum_discount_amount: Double = 0.0,

            var minimum_order_amount: Double = 0.0,

            var start_datetime: String = "",

            var end_datetime: String = "",
            var per_user_usage: String = "",
            var coupon_image: String = "",
            var is_flat_discount: Int = 0,
            var flat_discount: Int = 0,
            var status: String = "",
            var is_admin_coupon: Int = 0,
            var max_user_count: Int = 0,
            var orders_valid_for_first: String = "",
            var is_show_customer_app: Int = 0,
            var country: Int = 0,
            var state: Int = 0,
            var city: Int = 0,
            var created_at: String = "",
            var updated_at: String = "",
            var coupon_rest_id: Int = 0,
            var restaurants_id: Int = 0,
            var coupon_id: Int = 0,
            var createddate: String = "",
            var coupon_cust_id: Int = 0,
            var customer_id: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This sequence of 31 writes is the parcel format. Each value's type and position must
         * match the matching read in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(restaurant_id)
            parcel.writeInt(vendor_id)
            parcel.writeString(coupon_name)
            parcel.writeString(coupon_code)
            parcel.writeString(description)
            parcel.writeDouble(discount_percentage)
            parcel.writeDouble(maximum_discount_amount)
            parcel.writeDouble(minimum_order_amount)
            parcel.writeString(start_datetime)
            parcel.writeString(end_datetime)
            parcel.writeString(per_user_usage)
            parcel.writeString(coupon_image)
            parcel.writeInt(is_flat_discount)
            parcel.writeInt(flat_discount)
            parcel.writeString(status)
            parcel.writeInt(is_admin_coupon)
            parcel.writeInt(max_user_count)
            parcel.writeString(orders_valid_for_first)
            parcel.writeInt(is_show_customer_app)
            parcel.writeInt(country)
            parcel.writeInt(state)
            parcel.writeInt(city)
            parcel.writeString(created_at)
            parcel.writeString(updated_at)
            parcel.writeInt(coupon_rest_id)
            parcel.writeInt(restaurants_id)
            parcel.writeInt(coupon_id)
            parcel.writeString(createddate)
            parcel.writeInt(coupon_cust_id)
            parcel.writeInt(customer_id)
        }

        /**
         * createFromParcel is also called directly by the outer CREATOR, which starts reading this
         * model where msg ended.
         */
        companion object CREATOR : Parcelable.Creator<PromoCodeModel> {
            override fun createFromParcel(parcel: Parcel): PromoCodeModel {
                // Reads are passed by position, so the Nth read fills the Nth constructor
                // parameter. For example, the 7th through 9th reads are the three doubles,
                // starting with discount_percentage. Inserting a field means adding it at the same
                // index in the constructor, writeToParcel and here.
                return PromoCodeModel(parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                        parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                        parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt(), parcel.readInt(), parcel.readInt(),
                        parcel.readString()!!, parcel.readInt(), parcel.readInt())
            }

            /**
             * Returns an array of the requested size with every slot null, as the Parcelable
             * framework expects.
             */
            override fun newArray(size: Int): Array<PromoCodeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
