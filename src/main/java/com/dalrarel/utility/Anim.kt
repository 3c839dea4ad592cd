/*
 * Slides a view vertically by its own height: slideUp brings it in from below and shows it, while
 * slideDown moves it out, then hides it and notifies the caller.
 */
package com.dalrarel.utility

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun slideUp(view: View, duration: Long) {
    // For a view 300 px tall, it starts drawn 300 px lower and moves to its laid-out place; a
    // height of 0 gives no motion.
    val animate = TranslateAnimation(
        0f,
        0f,
        view.height.toFloat(),
        0f
    )
    animate.duration = duration
    animate.fillAfter = true
    view.startAnimation(animate)
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(anim: Animation?) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(anim: Animation?) {}
        override fun onAnimationRepeat(anim: Animation?) {}
    })
}

fun slideDown(view: View, duration: Long, animationEnd: AnimationEnd) {
    val animate = TranslateAnimation(
        0f,
        0f,
        0f,
        view.height.toFloat()
    )
    animate.duration = duration
    animate.fillAfter = true
    view.startAnimation(animate)
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(anim: Animation?) {

        }

        override fun onAnimationRepeat(anim: Animation?) {

        }

        override fun onAnimationEnd(anim: Animation?) {
            // Hiding before clearAnimation keeps the view from reappearing in place when the held
            // end transform is dropped.
            view.visibility = View.GONE
            view.clearAnimation()
            animationEnd.onAnimationEnd()
        }
    })
}
