/*
 * Slides a map marker from its current position to a target over three seconds, asking the given
 * interpolator for each frame's position.
 */
package com.dalrarel.ui.trackOrder

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Moves a map marker to a new position over a short animation.
 */
object MarkerAnimation {
    fun animateMarkerToGB(marker: Marker, finalPosition: LatLng, latLngInterpolator: LatLngInterpolator) {
        // Read once, so every frame interpolates from the same start rather than from the moving
        // marker.
        val startPosition = marker.position
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 3000
        animator.addUpdateListener {
            marker.position = latLngInterpolator.interpolate(it.animatedFraction, startPosition, finalPosition)
        }
        animator.start()
    }
}
