/*
 * Stand-in for Firebase Instance ID (push, not served): the result of
 * FirebaseInstanceId.getInstanceId(), carrying the push token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
