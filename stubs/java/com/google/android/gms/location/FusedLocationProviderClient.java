/*
 * Stand-in for Google Play services' fused location (device, not served): hands on to Android's
 * LocationManager. requestLocationUpdates first gives the newest last-known location of the GPS
 * and network providers (if any), then the updates of every enabled one of them, all on the given
 * Looper, until removeLocationUpdates. The caller must hold the location permission.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /** Shared by every client, as the real service is, so any client can stop a request. */
    private static final Map<LocationCallback, List<LocationListener>> REQUESTS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        List<LocationListener> listeners = new ArrayList<>();
        synchronized (REQUESTS) {
            REQUESTS.put(callback, listeners);
        }
        Location last = newestLastKnownLocation();
        if (last != null) {
            new Handler(looper).post(() -> {
                if (isActive(callback, listeners)) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(last)));
                }
            });
        }
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            // All four methods are written out: before API 30 they have no default bodies.
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (isActive(callback, listeners)) {
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            listeners.add(listener);
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        List<LocationListener> listeners;
        synchronized (REQUESTS) {
            listeners = REQUESTS.remove(callback);
        }
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
        }
        return Tasks.forResult(null);
    }

    private static boolean isActive(LocationCallback callback, List<LocationListener> listeners) {
        synchronized (REQUESTS) {
            return REQUESTS.get(callback) == listeners;
        }
    }

    @SuppressLint("MissingPermission")
    private Location newestLastKnownLocation() {
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
