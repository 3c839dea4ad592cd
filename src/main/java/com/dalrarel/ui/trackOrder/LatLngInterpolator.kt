/*
 * Computes points between two map coordinates for marker animation; the Spherical variant moves
 * along the great circle by weighting the two points as 3D unit vectors.
 */
package com.dalrarel.ui.trackOrder

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Position between two coordinates at a fraction of the way, for moving a marker smoothly.
 */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /** Along the great circle between the two points. */
    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val fromLat = Math.toRadians(a.latitude)
            val fromLng = Math.toRadians(a.longitude)
            val toLat = Math.toRadians(b.latitude)
            val toLng = Math.toRadians(b.longitude)
            // Central angle between the points in radians, by the haversine formula.
            val angle = 2 * asin(sqrt(sin((fromLat - toLat) / 2).pow(2) + cos(fromLat) * cos(toLat) * sin((fromLng - toLng) / 2).pow(2)))
            // Near-identical points would divide by sin(angle) close to zero below, so the end
            // point is returned at once.
            if (angle < 1e-9) return LatLng(b.latitude, b.longitude)
            // Weights: fraction 0 gives ka=1, kb=0 (point a); fraction 1 gives ka=0, kb=1 (point
            // b).
            val ka = sin((1 - fraction) * angle) / sin(angle)
            val kb = sin(fraction * angle) / sin(angle)
            val x = ka * cos(fromLat) * cos(fromLng) + kb * cos(toLat) * cos(toLng)
            val y = ka * cos(fromLat) * sin(fromLng) + kb * cos(toLat) * sin(toLng)
            val z = ka * sin(fromLat) + kb * sin(toLat)
            // Turns the weighted 3D vector back into latitude and longitude in degrees.
            return LatLng(Math.toDegrees(atan2(z, sqrt(x * x + y * y))), Math.toDegrees(atan2(y, x)))
        }
    }
}
