/*
 * Stand-in for the Firebase Auth SDK (sign-in service, not served): the signed-in user, as the
 * phone sign-in stand-in creates it, or as a test hands it to FirebaseAuth.setSignedInUser(...)
 * for the Google/Facebook path (its providerData then holds the provider's profile, e.g. a
 * FirebaseUser with provider id "google.com" or "facebook.com").
 */
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete here; the SDK's FirebaseUser is abstract.
 */
public class FirebaseUser implements UserInfo {
    private final String uid;
    private final String providerId;
    private final String displayName;
    private final String email;
    private final List<UserInfo> providerData;

    public FirebaseUser(String uid, String providerId, String displayName, String email, List<? extends UserInfo> providerData) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.email = email;
        this.providerData = new ArrayList<>(providerData);
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
