/*
 * Feeds FCM data maps straight into MyFirebaseMessagingService and checks two outlets: the local
 * "pushNotification" broadcast, collected into broadcasts, and the notifications held by the
 * shadowed NotificationManager. The Mute value decides whether a notification is posted as well as
 * the broadcast: "1" gives one, "0" gives none. A third test hands the service a new token and
 * checks that the backend stores it on user 1.
 */
package com.dalrarel.account

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrarel.AppTest
import com.dalrarel.firebase.MyFirebaseMessagingService
import com.dalrarel.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Order push messages reach the open lists and the notification shade. */
class PushJobTest : AppTest() {

    /**
     * Intents caught by the receiver that receive registers; JUnit 4 builds a new instance for
     * each test, so every test starts with an empty list.
     */
    private val broadcasts = mutableListOf<Intent>()

    /**
     * Registers the collector before the service runs, so the broadcast sent while the message is
     * handled is caught; the message is delivered by calling onMessageReceived directly on a
     * service set up by Robolectric.
     */
    private fun receive(data: Map<String, String>) {
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts.add(intent)
            }
        }, IntentFilter("pushNotification"))
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        settle(300)
    }

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** An order update is broadcast to the app and notified; the notification opens the order. */
    @Test
    fun orderUpdateIsBroadcastAndNotified() {
        signIn()
        receive(mapOf("msg" to "Your order is on the way", "Type" to "DO", "Mute" to "1", "orderid" to "5001", "title" to "Order 5001", "TID" to "7"))
        assertEquals("Your order is on the way", broadcasts.single().getStringExtra("message"))
        // The notification's PendingIntent is unwrapped to the Intent it would start: the splash
        // screen, carrying the order id under OrderId.
        val opens = shadowOf(notifications().single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("5001", opens.getStringExtra("OrderId"))
    }

    @Test
    fun mutedMessageIsOnlyBroadcast() {
        signIn()
        receive(mapOf("msg" to "Your order is ready", "Type" to "DO", "Mute" to "0", "orderid" to "5001"))
        assertEquals(1, broadcasts.size)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun newPushTokenIsSentForTheUser() {
        signIn()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("push-token-1")
        waitUntil { server.state().user("1").get("devicetoken")?.asString == "push-token-1" }
    }
}
