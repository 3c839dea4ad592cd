/*
 * Stand-in for Google Play services' fused location (device, not served): receives the updates
 * asked for with FusedLocationProviderClient.requestLocationUpdates.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
