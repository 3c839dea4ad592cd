package com.dalrarel.ui.deliveryAddress.addAddress

/**
 * used for show selected Home, Office, Other Address Tag
 */

data class AddressTagModel(
    var tagShowName: Int,
    var tagName: String = "",
    var isSelected: Boolean = false
)
