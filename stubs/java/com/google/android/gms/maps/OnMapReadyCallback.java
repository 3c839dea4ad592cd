/*
 * Stand-in for the Google Maps SDK (map renderer, not served): called with the GoogleMap once the
 * SupportMapFragment's view exists.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
