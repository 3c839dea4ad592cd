/*
 * Stand-in for Firebase Cloud Messaging (push, not served): the Service base that receives push
 * messages and token changes. Nothing delivers messages here; a test or a run calls
 * onMessageReceived / onNewToken on the service itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
