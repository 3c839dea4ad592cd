/*
 * Stand-in for the Google Places SDK (autocomplete screen, not served): only the result codes of
 * the autocomplete screen, which the stand-in never opens.
 */
package com.google.android.libraries.places.widget;

public final class AutocompleteActivity {
    /** Result code of an autocomplete screen that failed; Autocomplete.getStatusFromIntent says why. */
    public static final int RESULT_ERROR = 2;

    private AutocompleteActivity() {
    }
}
