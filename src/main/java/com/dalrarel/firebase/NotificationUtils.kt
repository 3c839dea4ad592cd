/*
 * Provides notification helpers: playing the default notification sound, cancelling all of the
 * app's notifications, and a static check of whether the app's package belongs to a foreground
 * process. An instance holds the context that its two instance methods use.
 */
package com.dalrarel.firebase

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager

class NotificationUtils(var mContext: Context) {


    /**
     * Plays notification sound
     */
    fun playNotificationSound() {
        try {
            // Any exception from looking up or playing the ringtone, including a null ringtone, is
            // caught and printed, so this call does not throw.
            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val r = RingtoneManager.getRingtone(mContext, alarmSound)
            r.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clearing push notification
     */
    fun clearAllNotification() {
        val notifManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notifManager.cancelAll()
    }

    companion object {

        /**
         * Method checks if the app is in background or not
         */
        fun isAppIsInBackground(context: Context): Boolean {
            // This starts true and becomes false only if a foreground-importance process lists
            // this package, so a null or empty process list reports background.
            var isInBackground = true
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val runningProcesses = am.runningAppProcesses
            if (runningProcesses != null && runningProcesses.size > 0) {
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            }

            return isInBackground
        }
    }


}
