/*
 * Stand-in for the Google Places SDK (autocomplete screen, not served): initialisation only; the
 * app searches places through LocationPickerActivity and the replacement server instead.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * Only sets the flag; the key is ignored.
     */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
