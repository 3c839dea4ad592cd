/*
 * Stand-in for the Firebase SDK (sign-in service, not served): the "too many requests" error
 * type that callers test for. The stand-ins never raise it.
 */
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
