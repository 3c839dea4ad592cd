package com.dalrarel.base

import androidx.lifecycle.LifecycleObserver

/**
 * Root of every `*Contract.*Presenter`. It is a LifecycleObserver, so LifecycleAwarePresenter can
 * register itself on the view's lifecycle and receive its resume and pause events.
 */
interface BasePresenter : LifecycleObserver
