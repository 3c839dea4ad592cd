/*
 * Stand-in for the Firebase SDK (sign-in service, not served): base of the Firebase errors that
 * the phone sign-in stand-in reports.
 */
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
