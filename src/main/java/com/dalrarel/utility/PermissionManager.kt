package com.dalrarel.utility

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission check that tells the caller which of four cases applies, so it can ask, ask
 * again, send the user to the system settings, or go on.
 */
object PermissionManager {

    /**
     * All permissions granted gives onPermissionGranted. Otherwise, for the missing ones: when the
     * system would show a rationale the user has denied before (onPermissionPreviouslyDenied);
     * when they were never asked for they are marked as asked (onNeedPermission); else the user
     * chose never to be asked again (onPermissionPreviouslyDeniedWithNeverAskAgain).
     */
    fun checkPermission(
        activity: Activity,
        permissions: ArrayList<String>,
        sessionManager: PermissionSessionManager,
        listener: PermissionAskListener
    ) {
        // Only the permissions not yet granted decide the case.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> listener.onPermissionGranted()
            // This check must come first. A rationale is shown only after a plain denial, while a
            // never-asked permission and a never-ask-again one both give false here.
            missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                listener.onPermissionPreviouslyDenied()
            // The stored first-time flag is what tells a never-asked permission apart from
            // never-ask-again.
            missing.any { sessionManager.isFirstTimeAsking(it) } -> {
                // All missing permissions are marked, so the next check falls into one of the
                // other cases.
                missing.forEach { sessionManager.setAsked(it) }
                listener.onNeedPermission()
            }
            else -> listener.onPermissionPreviouslyDeniedWithNeverAskAgain()
        }
    }

    /**
     * Remembers, across launches, which permissions have been asked for once.
     */
    class PermissionSessionManager(context: Context) {

        private val preferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        fun isFirstTimeAsking(permission: String): Boolean {
            // A permission never stored counts as first time.
            return preferences.getBoolean(permission, true)
        }

        fun setAsked(permission: String) {
            // apply writes in the background, and the in-memory value changes at once.
            preferences.edit().putBoolean(permission, false).apply()
        }

        companion object {
            private const val PREFS_NAME = "permission_pref"
        }
    }

    interface PermissionAskListener {
        fun onNeedPermission()
        fun onPermissionPreviouslyDenied()
        fun onPermissionPreviouslyDeniedWithNeverAskAgain()
        fun onPermissionGranted()
    }
}
