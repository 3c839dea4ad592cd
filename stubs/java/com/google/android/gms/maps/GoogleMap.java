/*
 * Stand-in for the Google Maps SDK (map renderer, not served): a map that draws nothing and keeps
 * its markers and camera in memory. A camera move (moveCamera/animateCamera, both immediate)
 * calls the camera-move listener at once and the camera-idle listener afterwards from the main
 * Looper, once for moves made in a row.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private boolean idlePending;
    private View view;

    GoogleMap(View view) {
        this.view = view;
    }

    void setView(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** The markers on the map, oldest first. The app never calls it: it is how a test reads the map. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.getWidth(), view.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    private void applyCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        if (!idlePending) {
            idlePending = true;
            mainHandler.post(() -> {
                idlePending = false;
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            });
        }
    }
}
