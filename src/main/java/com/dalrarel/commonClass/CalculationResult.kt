/*
 * Holds the quantity and money breakdown of a cart total, all zero by default.
 */
package com.dalrarel.commonClass

data class CalculationResult(
    val qty: Int = 0,
    var itemSubTotal: Double = 0.0,
    var tax: Double = 0.0,
    var deliveryCharge: Double = 0.0,
    var totalPrice: Double = 0.0,
    var discount: Double = 0.0,
    var packagingCharge: Double = 0.0
)
