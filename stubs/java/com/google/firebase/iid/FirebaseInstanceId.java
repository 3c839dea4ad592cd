/*
 * Stand-in for Firebase Instance ID (push, not served): getInstanceId() answers with a finished
 * play-services-tasks Task whose push token is random, made once and kept in memory for the
 * process.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token;

    /**
     * A new token for each process; the SDK's token lasts across restarts.
     */
    private FirebaseInstanceId() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        token = hex.toString();
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        InstanceIdResult result = () -> token;
        return Tasks.forResult(result);
    }
}
