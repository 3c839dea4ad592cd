package com.dalrarel.commonClass

/**
 * The browsing location the user picked: the address line shown in the app, the city and state
 * sent with store requests, and the coordinates as text. Stored as JSON under `user_location`.
 */
data class UserLocationInfo(
    var address: String = "",
    var city: String = "",
    var state: String = "",
    var latitude: String = "",
    var longitude: String = ""
)
