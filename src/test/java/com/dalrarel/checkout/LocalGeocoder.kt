/*
 * Stand-in for the device's geocoder (android.location.Geocoder) in the checkout tests: Robolectric's
 * own answers no address at all, so the cart screen would drop the delivery address it shows.
 * This one answers every position with one address in Madrid.
 */
package com.dalrarel.checkout

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Implements(Geocoder::class)
class LocalGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).apply {
            setAddressLine(0, "%.4f, %.4f".format(Locale.ROOT, latitude, longitude))
            setAddressLine(1, "Madrid")
            this.latitude = latitude
            this.longitude = longitude
            locality = "Madrid"
            adminArea = "Madrid"
        })
}
