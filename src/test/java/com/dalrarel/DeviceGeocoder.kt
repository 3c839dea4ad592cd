package com.dalrarel

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Stand-in for the device's geocoder (a platform service that Robolectric answers with nothing):
 * every reverse lookup finds the one address a test has placed here, at the point asked for.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(line?.let { text ->
            Address(Locale.ENGLISH).apply {
                setAddressLine(0, text)
                locality = "Madrid"
                adminArea = "Community of Madrid"
                // The address carries the point asked for, so the app sees the location it
                // queried.
                this.latitude = latitude
                this.longitude = longitude
            }
        }).take(maxResults)

    companion object {
        /** The address line found, or null for no address. */
        var line: String? = null
    }
}
