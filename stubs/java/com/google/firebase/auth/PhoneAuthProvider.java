/*
 * Stand-in for the Firebase Auth SDK (sign-in service, not served): phone verification without
 * SMS. verifyPhoneNumber checks the number with libphonenumber (a malformed one fails with
 * FirebaseAuthInvalidCredentialsException), "sends" a random 6-digit code, which a test or a run
 * reads with getLastSentCode(phoneNumber), and calls onCodeSent on the main
 * thread. getCredential + FirebaseAuth.signInWithCredential accept only that code for that
 * verification id.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> SESSIONS = new HashMap<>();
    /** phone number -> last code sent to it */
    private static final Map<String, String> CODES_BY_NUMBER = new HashMap<>();

    public static abstract class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Handed over with onCodeSent; passing it back to verifyPhoneNumber sends a new code. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * Timeout, activity and token are ignored: every call makes a fresh code and verification id,
     * and no SMS goes out, unlike Firebase.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!isValidNumber(phoneNumber)) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect.")));
            return;
        }
        // Never calls onVerificationCompleted; the SDK may, after instant verification or
        // automatic SMS retrieval.
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (SESSIONS) {
            SESSIONS.put(verificationId, new String[]{phoneNumber, code});
            CODES_BY_NUMBER.put(phoneNumber, code);
        }
        ForceResendingToken resendingToken = new ForceResendingToken();
        main.post(() -> callbacks.onCodeSent(verificationId, resendingToken));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** For a test or a run: the last code "sent" to this number (as passed to verifyPhoneNumber). */
    public static String getLastSentCode(String phoneNumber) {
        synchronized (SESSIONS) {
            return CODES_BY_NUMBER.get(phoneNumber);
        }
    }

    /** The phone number verified by this id and code, or null when they do not match. */
    static String phoneNumberFor(String verificationId, String code) {
        synchronized (SESSIONS) {
            String[] session = SESSIONS.get(verificationId);
            return session != null && session[1].equals(code) ? session[0] : null;
        }
    }

    private static boolean isValidNumber(String phoneNumber) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            String international = phoneNumber.startsWith("+") ? phoneNumber : "+" + phoneNumber;
            return util.isPossibleNumber(util.parse(international, null));
        } catch (NumberParseException e) {
            return false;
        }
    }
}
