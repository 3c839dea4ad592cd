package com.dalrarel.commonClass

import android.location.Location

/**
 * Receives the first location fix that AppUtils.getLastKnowLocation obtains.
 */
interface OnLastLocationGet {
    /**
     * location may be null, so implementations must handle having no fix.
     */
    fun onLocationGet(location: Location?)
}
