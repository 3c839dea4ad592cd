/*
 * Receives Firebase Cloud Messaging pushes and registers refreshed device tokens.
 * onMessageReceived reads fields from the data payload, picks a target activity based on whether
 * user details are stored and on the Type field, then hands off to handleNotification. In every
 * branch, handleNotification sends a local "pushNotification" broadcast with the message and IDs;
 * unless Mute is "0", it also calls generateNotification to post a system notification that opens
 * the chosen activity. onNewToken sends a new token to the backend through the shared
 * DependenciesProvider instance, which is also where each message's user-details check reads from.
 */
package com.dalrarel.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Logger.e("Notification :" + remoteMessage.notification!!.title)
        }
        // These defaults apply only when the data map is empty. Once the map has entries, each
        // field takes the map value, which is null for a missing key, so a message with data but
        // no Mute key ends with mute null and is dropped before handleNotification.
        var msg = ""
        var Type: String? = ""
        var ChatID: String? = ""
        var mute: String? = "0"
        var sendername: String? = ""
        var order_id: String? = ""
        if (remoteMessage.data.isNotEmpty()) {
            msg = "" + remoteMessage.data["msg"]
            Type = remoteMessage.data["Type"]
            ChatID = remoteMessage.data["TID"]
            mute = remoteMessage.data["Mute"]
            sendername = remoteMessage.data["title"]
            order_id = remoteMessage.data["orderid"]
            Log.e("AppName", "Notification :" + remoteMessage.data.toString())

        }

        val `object` = DependenciesProvider.getInstance()

        // An empty data map leaves msg empty, so such a push stops here after logging.
        if (msg.isNotEmpty()) {
            var intent: Intent? = null

            // With no stored user details every push opens SplashActivity. With user details, Type
            // "DO" (any case) opens SplashActivity with the order id as "OrderId", any other Type
            // opens DashboardActivity, and a null Type leaves intent null so nothing is broadcast
            // or shown.
            if (`object`.userDetails == null) {
                intent = Intent(applicationContext, SplashActivity::class.java)
            } else {
                if (Type != null) {
                    if (Type.equals("DO", ignoreCase = true)) {
                        intent = Intent(applicationContext, SplashActivity::class.java)
                        intent.putExtra("OrderId", order_id)
                    } else {
                        intent = Intent(applicationContext, DashboardActivity::class.java)
                    }
                }

            }

            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                if (mute != null)
                    handleNotification(msg, intent, ChatID, order_id, mute, sendername)
            }
        }
    }


    /**
     * The fourth argument becomes the "sender_id" extra; onMessageReceived passes the order id
     * there. Mute "0" (any case) only broadcasts, so receivers of "pushNotification" get the data
     * but no system notification is posted.
     */
    private fun handleNotification(message: String, intent: Intent, ChatID: String?, sender_id: String?, Mute: String, sendername: String?) {
        if (Mute.equals("0", ignoreCase = true)) {

            val pushNotification = Intent("pushNotification")
            pushNotification.putExtra("message", message)
            pushNotification.putExtra("ChatID", ChatID)
            pushNotification.putExtra("sender_id", sender_id)

            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)


        } else {
            // Both branches send the same broadcast and post the same notification, so foreground
            // or background state does not change the outcome.
            if (!NotificationUtils.isAppIsInBackground(applicationContext)) {

                // app is in foreground, broadcast the push message


                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("message", message)
                pushNotification.putExtra("ChatID", ChatID)
                pushNotification.putExtra("sender_id", sender_id)

                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)

                generateNotification(applicationContext, message, intent, Mute, sendername)
            }
            else {

                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("message", message)
                pushNotification.putExtra("ChatID", ChatID)
                pushNotification.putExtra("sender_id", sender_id)

                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification); //for receving message data in app

                generateNotification(applicationContext, message, intent, Mute, sendername)
            }
        }
    }

    private val notificationIcon: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            R.drawable.ic_notification
        } else R.mipmap.ic_launcher

    private fun generateNotification(context: Context, message: String, myIntent: Intent, mute: String, senderName: String?) {
        try {

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, so tapping the notification opens the intent from the latest push.
            val pendingIntent = PendingIntent.getActivity(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // The builder and the channel created below must share this id, or the notification is
            // not shown on Android O and later.
            val CHANNEL_ID = resources.getString(R.string.app_name) + "1234"// The id of the channel.
            val CHANNEL_NAME = resources.getString(R.string.app_name) + "Channel Name"

            val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            // checkStringValue supplies the app name as the title when senderName does not pass
            // its check.
            notificationBuilder.setContentTitle(checkStringValue(senderName, context.resources.getString(R.string.app_name)))
                    .setContentText(message)
                    .setTicker(message)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setStyle(NotificationCompat.BigTextStyle()
                            .bigText(message))
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setSmallIcon(notificationIcon)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                    .build()

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(
                        CHANNEL_ID, CHANNEL_NAME, importance)

                // Configure the notification channel.
                mChannel.enableLights(true)
                mChannel.lightColor = Color.RED
                mChannel.setShowBadge(true)

                // This is set before the final build below, so high priority applies only on O and
                // later.
                notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(mChannel)
            }

            // The fixed id 0 makes each push replace the previous notification instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build())

            if (mute.equals("0", ignoreCase = true)) {
                val notificationUtils = NotificationUtils(applicationContext)
                notificationUtils.playNotificationSound()
            }
        } catch (e: Exception) {
            // Any failure while building or posting is only logged, so a push can be broadcast
            // without a notification appearing.
            Logger.e("Exception occurs $e")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        val`object` = DependenciesProvider.getInstance()

        // The token is sent only when a user is stored and the device is online.
        if (`object`.userDetails != null)
            if (`object`.getNetworkStatusService.isOnline()) {
                val params = HashMap<String, String>()
                params["vendor_id"] = AppUtils.VENDOR_ID
                params["is_langauge"] = AppUtils.stLanguage
                params["user_id"] = checkStringValue(`object`.userDetails?.user_id, "")
                params["devicetocken"] = token
                params["devicetype"] = "A"
                params["uniqueid"] = checkStringValue(AppUtils.getDeviceId(this), "")

                params["type"] = "customer"

                // All three callbacks are empty, so success, errors and an unauthenticated reply
                // are all ignored.
                `object`.apisManager.addDeviceToken(params, object : ApiCommonCallback<CommonResponse>() {
                    override fun onSuccess(model: CommonResponse) {

                    }

                    override fun onError(model: NetworkingError) {

                    }

                    override fun onUnauthenticated() {

                    }

                })
            }
    }
}
