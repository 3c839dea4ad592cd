/*
 * Stand-in for the Firebase Auth SDK (sign-in service, not served): a verification id with the
 * SMS code typed for it, checked by FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
