package com.dalrarel.service

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network. One instance per process, built from the
 * application context.
 *
 * Callers use both `isOnline` and `isOnline()`, so the answer is offered as a property and as a
 * function; both read the current state at the moment of the call.
 */
class NetworkStatusService private constructor(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Renames the getter to getOnline, so on the JVM it does not clash with the isOnline()
     * function.
     */
    @get:JvmName("getOnline")
    val isOnline: Boolean
        get() = isOnline()

    @SuppressLint("MissingPermission")
    fun isOnline(): Boolean {
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    companion object {
        private var instance: NetworkStatusService? = null

        fun getInstance(context: Context): NetworkStatusService {
            // Created on the first call; the context passed to later calls is ignored.
            if (instance == null) {
                instance = NetworkStatusService(context)
            }
            return instance!!
        }
    }
}
