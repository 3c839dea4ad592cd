package com.dalrarel.utility

import android.util.Log

/**
 * Debug log of the app, written to logcat under one tag.
 */
object Logger {

    private const val TAG = "Dalrarel"

    /**
     * Every message goes out at error level under the one tag.
     */
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
