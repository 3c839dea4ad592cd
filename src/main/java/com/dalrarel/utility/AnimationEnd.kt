package com.dalrarel.utility

/**
 * Called when a view animation (slideDown in Anim.kt) has finished.
 */
interface AnimationEnd {
    /**
     * Called once the slideDown animation is over.
     */
    fun onAnimationEnd()
}
