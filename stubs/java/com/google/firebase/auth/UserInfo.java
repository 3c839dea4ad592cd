/*
 * Stand-in for the Firebase Auth SDK (sign-in service, not served): one provider's profile of a
 * signed-in user.
 */
package com.google.firebase.auth;

/**
 * Fewer members than the SDK's UserInfo.
 */
public interface UserInfo {
    /** The user's id at this provider. */
    String getUid();

    /** "firebase", "phone", "google.com", "facebook.com", ... */
    String getProviderId();

    String getEmail();
}
