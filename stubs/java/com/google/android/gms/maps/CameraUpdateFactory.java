/*
 * Stand-in for the Google Maps SDK (map renderer, not served): camera moves. newLatLngBounds
 * centres the bounds and picks the largest zoom (at most 21) at which they fit inside the view
 * less the padding; when the view has no room left (not laid out yet) the zoom stays as it is.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, width, height) -> cameraPosition);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height) -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> {
            double roomX = width - 2.0 * padding;
            double roomY = height - 2.0 * padding;
            // A view with no room left keeps the zoom in this stub, whereas the Maps SDK throws
            // IllegalStateException when the map has no size yet.
            if (roomX <= 0 || roomY <= 0) {
                return new CameraPosition(bounds.getCenter(), current.zoom);
            }
            double spanX = bounds.northeast.longitude - bounds.southwest.longitude;
            if (spanX < 0) {
                spanX += 360.0;
            }
            double fractionX = spanX / 360.0;
            double fractionY = Projection.mercatorY(bounds.southwest.latitude) - Projection.mercatorY(bounds.northeast.latitude);
            double zoom = MAX_ZOOM;
            if (fractionX > 0) {
                zoom = Math.min(zoom, log2(roomX / (Projection.TILE_SIZE * fractionX)));
            }
            if (fractionY > 0) {
                zoom = Math.min(zoom, log2(roomY / (Projection.TILE_SIZE * fractionY)));
            }
            return new CameraPosition(bounds.getCenter(), (float) Math.max(0.0, zoom));
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2.0);
    }
}
