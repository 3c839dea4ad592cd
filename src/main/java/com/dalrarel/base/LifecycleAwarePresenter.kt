/*
 * Tracks whether the owning screen sits between resume and pause, so presenters can skip view
 * callbacks at other times. The constructor casts the owner to the view type V and registers
 * itself on the owner's lifecycle, which then flips the resumed flag.
 */
package com.dalrarel.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

abstract class LifecycleAwarePresenter<V>(owner: LifecycleOwner) : BasePresenter {

    /** The lifecycle owner handed in, seen through the screen's view contract. */
    @Suppress("UNCHECKED_CAST")
    var view: V & Any = owner as (V & Any)

    @JvmName("viewOf") fun getView(): V & Any = view

    /**
     * Starts false, so callbacks count as unsafe until the first ON_RESUME arrives.
     */
    private var isResumed: Boolean = false

    init {
        owner.lifecycle.addObserver(this as LifecycleObserver)
    }

    val isNotSafeToCallViewBack get() = isResumed.not()

    @JvmName("notSafeToCallViewBack") fun isNotSafeToCallViewBack() = isNotSafeToCallViewBack

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        isResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        isResumed = false
    }

}
