/*
 * Stand-in for the Google Maps SDK (map renderer, not served): a marker icon; nothing draws it.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
