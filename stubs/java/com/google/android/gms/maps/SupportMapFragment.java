/*
 * Stand-in for the Google Maps SDK's SupportMapFragment (map renderer, not served): an androidx
 * Fragment whose view is a plain FrameLayout in a light ground colour, and which hands its
 * GoogleMap stand-in to getMapAsync callbacks on the main Looper once that view exists.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private static final int GROUND_COLOR = 0xFFE8E6E1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Unlike the Maps SDK's fragment, which draws map tiles here, this view is only a coloured
        // FrameLayout.
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(GROUND_COLOR);
        if (map == null) {
            map = new GoogleMap(view);
        } else {
            map.setView(view);
        }
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            deliver(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap readyMap = map;
        mainHandler.post(() -> callback.onMapReady(readyMap));
    }
}
