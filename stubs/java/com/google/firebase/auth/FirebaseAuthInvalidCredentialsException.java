/*
 * Stand-in for the Firebase Auth SDK (sign-in service, not served): raised by the phone sign-in
 * stand-in for a malformed phone number or a wrong SMS code.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    /**
     * Message only; the SDK's constructor also takes an error code.
     */
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
