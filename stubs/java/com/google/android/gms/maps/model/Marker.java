/*
 * Stand-in for the Google Maps SDK (map renderer, not served): a marker on a GoogleMap stand-in,
 * which keeps it in memory.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Only stored here; the SDK's marker also moves on the map.
     */
    public void setPosition(LatLng position) {
        this.position = position;
    }
}
