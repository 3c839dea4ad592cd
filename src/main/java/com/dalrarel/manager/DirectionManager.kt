/*
 * Fetches a driving route between two points from the Directions web API and returns it as a map
 * polyline through DirectionPointListener. callData builds the request URL and reads the response
 * on a background thread. On the UI thread it then parses the JSON, decodes each step's encoded
 * polyline with decodePoly, and calls onPath with the polyline, bounds, decoded points, distance
 * and duration. A network error or a response with an empty routes array calls onFailed instead.
 */
package com.dalrarel.manager

import android.content.Context

import androidx.core.content.ContextCompat

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.Parser
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions

import java.io.IOException
import java.net.URL

import org.jetbrains.anko.custom.async
import org.jetbrains.anko.uiThread

class DirectionManager(private val context: Context, internal val directionPointListener: DirectionPointListener) {
    interface DirectionPointListener {
        fun onPath(polyLine: PolylineOptions, bounds: LatLngBounds, points: List<LatLng>, distance: String, duration: String)
        /**
         * This has an empty default body, so listeners may leave it out.
         */
        fun onFailed() {

        }
    }

    private fun getURL(from: LatLng, to: LatLng) = buildString {
        val origin = "origin=" + from.latitude + "," + from.longitude
        val destination = "destination=" + to.latitude + "," + to.longitude
        val key = "key=" + context.resources.getString(R.string.google_direction_key)
        val param = "$origin&$destination&sensor=false&mode=driving&$key"
        // When the maps.url system property is set, it replaces the default base URL.
        append((System.getProperty("maps.url") ?: "https://maps.googleapis.com/") + "maps/api/directions/json?$param")
    }

    /**
     * Decodes the encoded polyline format. Each coordinate is a run of characters offset by 63,
     * each holding five data bits with 32 as the continue flag, joined low bits first. The lowest
     * bit marks a negative value stored inverted: result 3 gives 1.inv() = -2, and result 4 gives
     * 2. Values are deltas from the previous point, summed and divided by 1E5 to give degrees.
     */
    internal fun decodePoly(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                b = encoded[index++].toInt() - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 32)
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].toInt() - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 32)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            val p = LatLng((lat.toDouble() / 1E5),
                    (lng.toDouble() / 1E5))
            poly.add(p)
        }
        return poly
    }

    fun callData(fromLocation: LatLng, toLocation: LatLng) {
        val url = getURL(fromLocation, toLocation)

        val builder = LatLngBounds.Builder()


        val polyLine = PolylineOptions().apply {
            color(ContextCompat.getColor(context, R.color.colorPrimary))
            width(10f)
        }

        async {
            // Runs off the main thread; a network error reports onFailed.
            val result = try {
                URL(url).readText()
            } catch (e: IOException) {
                uiThread { directionPointListener.onFailed() }
                return@async
            }
            uiThread {

                val parser = Parser()
                val stringBuilder = StringBuilder(result)
                val json = parser.parse(stringBuilder) as JsonObject

                val routes = json.array<JsonObject>("routes")!!

                if (routes.isEmpty()) {
                    directionPointListener.onFailed()
                    return@uiThread
                }
                // Distance and duration are both taken from element 0 of the arrays gathered from
                // the route legs.
                val legs = routes.get("legs")
                val distance = legs.get("distance") as JsonArray<JsonObject>
                val value = distance.get(0).get("value").toString().toDouble()
                // The distance value is in metres, so 12345 becomes 12.345 before AppUtils formats
                // it into the distance string.
                val distance_km = AppUtils.getAmountInTwoDigitFormat(value / 1000)!!
                val duration_array = legs.get("duration") as JsonArray<JsonObject>
                val duration = duration_array.get(0).get("text").toString()

                // Only the steps at index 0 are decoded, and every step's points are appended in
                // order into one list.
                var array = legs.get("steps").get(0) as JsonArray<JsonObject>

                val geopoints = ArrayList<LatLng>()
                for (data in array) {
                    val points = data.obj("polyline")?.string("points")

                    geopoints.addAll(decodePoly(points!!))
                }
                // The path is added from origin to destination, with the decoded points between
                // them; bounds include both ends even when no points decode.
                polyLine.add(fromLocation)
                builder.include(fromLocation)
                geopoints.forEach {
                    polyLine.add(it)
                    builder.include(it)
                }

                polyLine.add(toLocation)
                builder.include(toLocation)
                val bounds = builder.build()

                directionPointListener.onPath(polyLine, bounds, geopoints, distance_km, duration)
            }
        }
    }
}
