/*
 * Stand-in for the Google Maps SDK (map renderer, not served): a camera move made by
 * CameraUpdateFactory, worked out against the map's current camera and view size when the
 * GoogleMap stand-in applies it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        return move.apply(current, width, height);
    }
}
