/*
 * Stand-in for Firebase Cloud Messaging (push, not served): a push message, with its data map and
 * an optional notification part. Built by a test or a run and handed to the service's
 * onMessageReceived.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data) {
        this(data, null);
    }

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = new HashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;

        public Notification(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
