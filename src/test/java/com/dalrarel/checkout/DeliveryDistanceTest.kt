/*
 * Checks routing and delivery charges against the test server. It covers decoding an encoded
 * polyline, the charge band for two distances, the endpoints of a fetched route, and a zero charge
 * when the route request fails. The charge tests go through chargeTo, and each of them calls
 * startApp first.
 */
package com.dalrarel.checkout

import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnDistanceCalculate
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.manager.DirectionManager
import com.dalrarel.provider.DependenciesProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import org.junit.Assert.assertEquals
import org.junit.Test

/** Routes (DirectionManager on the directions service) and the delivery charge band of a distance. */
class DeliveryDistanceTest : CheckoutTest() {

    private val store = LatLng(40.4155, -3.7074)
    private val customer = LatLng(40.4183, -3.6991)

    /**
     * Starts the asynchronous calculation and polls until its callback sets done. The callback
     * carries no value, so the charge is read afterwards from the static
     * OrderCalculation.deliveryChargeKM, which holds what the finished calculation stored.
     */
    private fun chargeTo(to: LatLng): Double {
        var done = false
        AppUtils.findDeliveryChargesForDistance(app, store, to, DependenciesProvider.getInstance().settingModel,
            object : OnDistanceCalculate {
                override fun onDistanceCalculateCompleted() { done = true }
            })
        waitUntil { done }
        return OrderCalculation.deliveryChargeKM
    }

    @Test
    fun encodedPolylineDecodes() {
        // The listener does nothing because decodePoly returns its points directly; this test
        // never calls startApp.
        val points = DirectionManager(app, object : DirectionManager.DirectionPointListener {
            override fun onPath(polyLine: PolylineOptions, bounds: LatLngBounds, points: List<LatLng>, distance: String, duration: String) {}
        }).decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@")
        assertEquals(listOf(LatLng(38.5, -120.2), LatLng(40.7, -120.95), LatLng(43.252, -126.453)), points)
    }

    @Test
    fun chargeIsTheBandOfTheDistanceAndTheLaterBandOnAnEdge() {
        startApp()
        assertEquals(1.50, chargeTo(customer), 0.001)
        // 3.0 / 111.195 degrees of latitude is about 3 km due north, at 111.195 km per degree. The
        // test name treats that distance as a band edge, and the edge must take the later 2.50
        // band.
        assertEquals(2.50, chargeTo(LatLng(store.latitude + 3.0 / 111.195, store.longitude)), 0.001)
    }

    @Test
    fun routeRunsFromTheStoreToTheCustomer() {
        startApp()
        var path: List<LatLng>? = null
        DirectionManager(app, object : DirectionManager.DirectionPointListener {
            override fun onPath(polyLine: PolylineOptions, bounds: LatLngBounds, points: List<LatLng>, distance: String, duration: String) { path = polyLine.points }
        }).callData(store, customer)
        waitUntil { path != null }
        assertEquals(listOf(store, customer), listOf(path!!.first(), path!!.last()))
    }

    @Test
    fun aFailedRouteRequestChargesNothing() {
        startApp()
        val maps = System.getProperty("maps.url")
        // Points route lookups at an offline path of the test server. The finally block puts the
        // old value back so that later tests use the normal route.
        System.setProperty("maps.url", server.baseUrl() + "offline/")
        try {
            assertEquals(0.0, chargeTo(customer), 0.0)
        } finally {
            System.setProperty("maps.url", maps)
        }
    }
}
