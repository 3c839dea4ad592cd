/*
 * Stand-in for FirebaseUI Auth (sign-in service, not served): the sign-in intent builder. The
 * intent opens SignInStandInActivity (in this folder; registered in the app's manifest), which
 * has no sign-in screen and finishes at once.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** One sign-in provider offered on the sign-in screen (the stand-in screen offers none). */
    public static class IdpConfig {
        IdpConfig() {
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        public static class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    public static class SignInIntentBuilder {
        SignInIntentBuilder() {
        }

        /**
         * The list is ignored in this stub, whereas FirebaseUI shows the listed providers.
         */
        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> configs) {
            return this;
        }

        public Intent build() {
            return new Intent().setClassName(applicationContext(), SignInStandInActivity.class.getName());
        }
    }

    // The caller hands no context, so the running application's is looked up (as the real
    // library gets it from its own initialisation).
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
