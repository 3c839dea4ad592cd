/*
 * Stand-in for the Google Maps SDK (map renderer, not served): the map's gesture and control
 * switches, only kept (the stand-in map has no gestures or controls).
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean scrollGesturesEnabled = true;
    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    /**
     * Only stored here; the SDK's map also turns its scroll gestures off.
     */
    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
