/*
 * Stand-in for the Google Maps SDK (map renderer, not served): a latitude/longitude rectangle.
 * The Builder grows it around the points included; across the 180th meridian it takes the
 * narrower way round, so southwest.longitude may be greater than northeast.longitude.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * No check here; the SDK throws IllegalArgumentException when northeast's latitude is below
     * southwest's.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double latitude = (southwest.latitude + northeast.latitude) / 2.0;
        double west = southwest.longitude;
        double east = northeast.longitude;
        if (west > east) {
            east += 360.0;
        }
        return new LatLng(latitude, (west + east) / 2.0);
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double longitude = point.longitude;
            if (Double.isNaN(west)) {
                west = longitude;
                east = longitude;
            } else if (!insideLongitudes(longitude)) {
                // Stretch whichever side reaches the new point with the smaller widening.
                if (eastwardDistance(longitude, west) < eastwardDistance(east, longitude)) {
                    west = longitude;
                } else {
                    east = longitude;
                }
            }
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }

        private boolean insideLongitudes(double longitude) {
            return west <= east ? west <= longitude && longitude <= east : longitude >= west || longitude <= east;
        }

        /** Degrees travelled eastwards from one longitude to the other, in [0, 360). */
        private static double eastwardDistance(double from, double to) {
            return ((to - from) % 360.0 + 360.0) % 360.0;
        }
    }
}
