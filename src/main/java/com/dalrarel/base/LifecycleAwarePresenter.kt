package com.dalrarel.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * The presenter registers itself on the view's lifecycle, so the subclass must also implement
 * LifecycleObserver or the cast in init fails.
 */
abstract class LifecycleAwarePresenter<V : LifecycleOwner>(var view: V) : BasePresenter {

    private var isResumed: Boolean = false

    init {
        view.lifecycle.addObserver(this as LifecycleObserver)
    }

    /**
     * True from pause until the next resume, and also before the first resume.
     */
    val isNotSafeToCallViewBack get() = isResumed.not()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isResumed = false
    }

}
