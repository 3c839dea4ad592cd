/*
 * Stand-in for FirebaseUI Auth's sign-in screen (sign-in service, not served): the activity that
 * AuthUI's sign-in intent opens. It shows nothing and finishes at once: RESULT_OK when a user is
 * already signed in to the FirebaseAuth stand-in (a test sets one with
 * FirebaseAuth.setSignedInUser(...)), else RESULT_CANCELED. Register it in the app's manifest.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

public class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(FirebaseAuth.getInstance().getCurrentUser() != null ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
