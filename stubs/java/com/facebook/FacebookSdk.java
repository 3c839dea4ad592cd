/*
 * Stand-in for the Facebook SDK (sign-in service, not served): initialisation only; Facebook
 * sign-in itself goes through the FirebaseUI stand-in (com.firebase.ui.auth.AuthUI).
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * This does nothing in this stub, whereas the Facebook SDK sets itself up here.
     */
    public static void sdkInitialize(Context context) {
    }
}
