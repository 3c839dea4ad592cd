/*
 * Stand-in for the Firebase Auth SDK (sign-in service, not served): keeps the signed-in user in
 * memory. signInWithCredential succeeds only when the code matches the one PhoneAuthProvider
 * "sent" for that verification id, else it fails with FirebaseAuthInvalidCredentialsException.
 * getCurrentUser() is null unless a sign-in succeeded or a test set a user with
 * setSignedInUser(...). Tasks are play-services-tasks ones.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        // Answers at once with a finished Task and keeps the user in memory only; the SDK checks
        // the code remotely and keeps the user across restarts.
        return INSTANCE;
    }

    /** For a test or a run: signs this user in, as a finished Google/Facebook sign-in would. */
    public static void setSignedInUser(FirebaseUser user) {
        INSTANCE.currentUser = user;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<FirebaseUser> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential.getVerificationId(), credential.getSmsCode());
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The SMS verification code is invalid."));
        }
        FirebaseUser phoneProfile = new FirebaseUser(phoneNumber, "phone", null, null, Collections.<UserInfo>emptyList());
        FirebaseUser user = new FirebaseUser("phone:" + phoneNumber, "firebase", null, null,
                Collections.singletonList(phoneProfile));
        currentUser = user;
        return Tasks.forResult(user);
    }
}
