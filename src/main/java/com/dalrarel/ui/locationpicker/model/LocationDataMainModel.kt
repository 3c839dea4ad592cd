/*
 * Models the place-details response and makes its result Parcelable so a resolved place can be
 * passed through Android parcels. Only LocationDataResult and its nested Geometry and Location
 * implement Parcelable; the outer wrapper holding status and error_message does not. Each
 * writeToParcel writes its fields in a fixed order, and the matching CREATOR reads them back in
 * the same order. Nested objects are written inline and read through the nested CREATOR directly,
 * so no class name is stored in the parcel.
 */
package com.dalrarel.ui.locationpicker.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so a no-argument instance holds empty strings and a Location of 0.0,
 * 0.0.
 */
data class LocationDataMainModel(
    val error_message: String? = "",
    val result: LocationDataResult? = LocationDataResult(),
    val status: String? = ""
) {
    data class LocationDataResult(
        val formatted_address: String? = "",
        val geometry: Geometry? = Geometry(),
        val name: String? = "",
        val place_id: String? = "",
        val reference: String? = "",
        val vicinity: String? = ""
    ) : Parcelable {

        /**
         * Fields are written in the order formatted_address, geometry, name, place_id, reference,
         * vicinity. createFromParcel must read them in exactly this order, or the later fields
         * shift and read the wrong values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(formatted_address)
            // presence flag followed by the nested value
            if (geometry != null) {
                parcel.writeInt(1)
                geometry.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(name)
            parcel.writeString(place_id)
            parcel.writeString(reference)
            parcel.writeString(vicinity)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * looks up when unparcelling this type.
         */
        companion object CREATOR : Parcelable.Creator<LocationDataResult> {
            override fun createFromParcel(parcel: Parcel): LocationDataResult {
                // A 0 flag gives a null geometry and reads nothing more for it, matching the
                // branch in writeToParcel that writes only the flag.
                return LocationDataResult(
                    parcel.readString(),
                    if (parcel.readInt() != 0) Geometry.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            /**
             * The entries start as null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<LocationDataResult?> {
                return arrayOfNulls(size)
            }
        }

        data class Geometry(
            val location: Location? = Location()
        ) : Parcelable {

            /**
             * Uses the same flag-then-body scheme as LocationDataResult, one level down.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (location != null) {
                    parcel.writeInt(1)
                    location.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Geometry> {
                override fun createFromParcel(parcel: Parcel): Geometry {
                    return Geometry(
                        if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null)
                }

                override fun newArray(size: Int): Array<Geometry?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * This class is nested inside Geometry, so it is a different type from the
             * android.location.Location that the presenter takes.
             */
            data class Location(
                val lat: Double? = 0.0,
                val lng: Double? = 0.0
            ) : Parcelable {

                /**
                 * writeDouble cannot carry null, so each coordinate gets its own 1 or 0 flag. For
                 * lat 12.5 and lng null, the parcel holds int 1, double 12.5, int 0, and reading
                 * it back gives Location(12.5, null).
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (lat != null) {
                        parcel.writeInt(1)
                        parcel.writeDouble(lat)
                    } else {
                        parcel.writeInt(0)
                    }
                    if (lng != null) {
                        parcel.writeInt(1)
                        parcel.writeDouble(lng)
                    } else {
                        parcel.writeInt(0)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Location> {
                    override fun createFromParcel(parcel: Parcel): Location {
                        return Location(
                            if (parcel.readInt() != 0) parcel.readDouble() else null,
                            if (parcel.readInt() != 0) parcel.readDouble() else null)
                    }

                    override fun newArray(size: Int): Array<Location?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
