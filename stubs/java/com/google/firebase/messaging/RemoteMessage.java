/*
 * Stand-in for Firebase Cloud Messaging (push, not served): a data-only push message, with its
 * data map. Built by a test or a run and handed to the service's onMessageReceived.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    /**
     * The SDK's constructor takes a Bundle instead.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The notification part: none, as every message here is data-only. */
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        private Notification() {
        }

        public String getTitle() {
            return null;
        }
    }
}
