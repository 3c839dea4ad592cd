/*
 * Stand-in for the Google Maps SDK (map renderer, not served): the corners of the map view, as
 * Projection.getVisibleRegion computes them (near = bottom of the view, far = top).
 */
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng farRight;

    /**
     * Only two corners here, unlike the SDK's four plus latLngBounds.
     */
    public VisibleRegion(LatLng nearLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.farRight = farRight;
    }
}
