/*
 * Gson maps a driver-location reply into these classes: a status code, a message and, under the
 * JSON key "Result", the driver's name and coordinates plus pickup and destination details, with
 * all coordinates kept as strings.
 */
package com.dalrarel.ui.trackOrder

import com.google.gson.annotations.SerializedName

data class DriverLocationResponse(

    var code: Int = 0,

    var msg: String = "",

    @SerializedName("Result") var result: DriverLocationModel? = DriverLocationModel()

) {
    /**
     * Because every property has a default, Kotlin generates a no-argument constructor, so fields
     * missing from the JSON keep their empty defaults. An explicit JSON null still gives null,
     * which is why the fields are nullable.
     */
    data class DriverLocationModel(

        var driverid: String? = "",

        var firstname: String? = "",

        var lastname: String? = "",

        var driverlatitude: String?= "",

        var driverlongitude: String?= "",

        var destination_latitude: String?= "",

        var destination_longitude: String?= "",

        var destination_address: String?= "",

        var destination_name: String?= "",

        var pickup_latitude: String?= "",

        var pickup_longitude: String?= "",

        var pickup_address: String?= "",

        var pickup_name: String?= "",

    )
}
