package com.dalrarel.commonClass

/**
 * Called once the distance-based delivery charge has been worked out and stored in
 * OrderCalculation.deliveryChargeKM.
 */
interface OnDistanceCalculate {
    /**
     * Takes no arguments; read the charge from OrderCalculation.deliveryChargeKM once this runs.
     */
    fun onDistanceCalculateCompleted()
}
