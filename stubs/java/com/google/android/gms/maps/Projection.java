/*
 * Stand-in for the Google Maps SDK (map renderer, not served): converts between points on the
 * map view (pixels, top-left origin) and coordinates, with the Web Mercator projection the camera
 * of the GoogleMap stand-in uses: at zoom z the world is 256 * 2^z pixels wide and the camera
 * target sits at the centre of the view.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE_SIZE = 256.0;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        double scale = worldSize(camera.zoom);
        double x = (mercatorX(location.longitude) - mercatorX(camera.target.longitude)) * scale + width / 2.0;
        double y = (mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * scale + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize(camera.zoom);
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        return new LatLng(latitudeOf(y), x * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(fromScreenLocation(new Point(0, height)), fromScreenLocation(new Point(width, 0)));
    }

    static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2.0, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top (about 85 degrees north). */
    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }
}
