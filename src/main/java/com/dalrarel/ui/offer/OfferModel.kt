package com.dalrarel.ui.offer

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * List of offers (coupons) the user can apply.
 */
data class OfferModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: List<ResultMain>? = ArrayList()
) {
    /**
     * One coupon; returned to the summary screens under the extra `offerModel`.
     */
    @Parcelize
    data class ResultMain(
        var coupon_code: String? = "",
        var coupon_name: String? = "",
        var coupon_image: String? = "",
        var description: String? = ""
    ) : Parcelable
}
