package com.dalrarel.utility

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores taps coming within one second of the last handled one, so a double
 * tap does not open a screen or send a request twice.
 */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // elapsedRealtime counts from boot and lastTimeClicked starts at 0, so taps in the first
        // second after boot are ignored too.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < INTERVAL_MILLIS) {
            return
        }
        // Each listener keeps its own time, so the guard works per view.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }

    companion object {
        private const val INTERVAL_MILLIS = 1000L
    }
}
