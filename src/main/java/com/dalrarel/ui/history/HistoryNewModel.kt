package com.dalrarel.ui.history

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's orders (ongoing or past).
 */
data class HistoryNewModel(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result: List<OrderModel> = ArrayList()
) {
    /**
     * One order; handed to the order screens under the extra `OrderData`. order_status is one of
     * Placed, InKitchen, ReadyToServe, OnTheWay, Arrived, Delivered, Cancelled, PaymentFailure.
     * orderDisplayDate is set by the app on the first row of a group to show that group's header.
     */
    @Parcelize
    data class OrderModel(
        var id: String? = "",
        var order_status: String? = "",
        var order_date: String? = "",
        var total_amount: String? = "",
        var restaurant_id: String? = "",
        var restaurant_name: String? = "",
        var icon_image: String? = "",
        var delivery_pickup_types: String? = "",
        var orderDisplayDate: String? = ""
    ) : Parcelable
}
