package com.dalrarel.ui.summary.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The user's primary delivery address, shown at checkout.
 */
data class AddressResponse(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: AddressModel = AddressModel()
) {
    /**
     * A saved delivery address; passed on to the payment screen under the extra `addressModel`.
     * adress_clarification is the address tag (home, office, other).
     */
    @Parcelize
    data class AddressModel(
        var shiping_id: String? = "",
        var shiping_address: String? = "",
        var house_name: String? = "",
        var flat_no: String? = "",
        var adress_clarification: String? = "",
        var latitude: String? = "",
        var longitude: String? = ""
    ) : Parcelable
}
