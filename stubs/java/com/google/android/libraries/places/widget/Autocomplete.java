/*
 * Stand-in for the Google Places SDK (autocomplete screen, not served): reads the error status out
 * of an autocomplete result intent (the Status parcelable under EXTRA_STATUS); an intent without
 * one gives an error Status saying that the autocomplete screen is not available.
 */
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class Autocomplete {
    public static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR, "Place autocomplete is not available");
    }
}
