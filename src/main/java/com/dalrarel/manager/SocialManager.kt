/*
 * Runs FirebaseUI sign-in with Google or Facebook from a host Activity and hands the resulting
 * profile to an OnSocialListener. The two sign-in methods start the flow under the one request
 * code RC_SIGN_IN. The host must forward its own onActivityResult here. On success this reads the
 * current Firebase user, derives an email, a provider uid and first and last names from it, signs
 * out of Firebase, and only then calls the listener. A failed result or a missing email shows a
 * toast instead.
 */
package com.dalrarel.manager

import android.app.Activity
import android.content.Intent
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.firebase.ui.auth.AuthUI
import com.dalrarel.R
import com.dalrarel.utility.showToast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo

class SocialManager(var mActivity: Activity, var listener: OnSocialListener) {

    interface OnSocialListener {
        fun onSocialLoginSuccess(
            facebookId: String,
            type: String,
            firstName: String,
            lastName: String,
            email: String
        )
    }

    init {
        // Initialises the Facebook SDK with the activity as soon as the manager is built, before
        // either sign-in can be started.
        FacebookSdk.sdkInitialize(mActivity)
    }

    companion object {
        /**
         * Both providers share this code, so the result handler works out the provider from
         * providerData rather than from the code.
         */
        const val RC_SIGN_IN = 101
    }

    fun signInGoogle() {
        mActivity.startActivityForResult(
            AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(arrayListOf(AuthUI.IdpConfig.GoogleBuilder().build()))
                .build(), RC_SIGN_IN
        )
    }

    fun signInFacebook() {
        mActivity.startActivityForResult(
            AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(arrayListOf(AuthUI.IdpConfig.FacebookBuilder().build()))
                .build(), RC_SIGN_IN
        )
    }

    /**
     * Codes other than RC_SIGN_IN are ignored, and any result other than RESULT_OK, such as a
     * cancel, ends in the failure toast.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                updateUserData(FirebaseAuth.getInstance().currentUser)
            } else {
                updateUserData(null)
            }
        }
    }

    private fun updateUserData(user: FirebaseUser?) {
        if (user == null) {
            showToast(mActivity, mActivity.resources.getString(R.string.social_login_failed))
        } else {
            // The entry at index 1 is read only when providerData has at least two entries;
            // otherwise the email falls back to user.email, and if that is null too the listener
            // is never called.
            var email = if (user.providerData.size > 1) user.providerData[1].email else ""
            if ((email.isNullOrEmpty() || email.equals(
                    "",
                    true
                )) && user.email != null
            ) {
                email = user.email
            }
            if (email != null) {
                var facebookId = ""
                var googleId = ""
                // A later matching entry overwrites an earlier one. If both providers are present,
                // Google wins in the branch below.
                for (profile in user.providerData) {
                    if ("facebook.com" == profile.providerId) {
                        facebookId = profile.uid
                    }
                    if ("google.com".equals(profile.providerId, true)) {
                        googleId = profile.uid
                    }
                }
                var firstName = ""
                var lastName = ""
                var socialTypeId = ""
                var socialType = ""
                try {
                    // Splits on single spaces, so "Ann Lee" gives Ann and Lee, while "Ann Marie
                    // Lee" gives only Ann with an empty last name. A null displayName throws, the
                    // exception is caught, and both names stay empty.
                    val name = user.displayName!!.split(" ")
                    if (name.size == 2) {
                        firstName = name[0]
                        lastName = name[1]
                    } else {
                        firstName = name[0]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // When neither uid is found, socialTypeId and socialType are passed on as empty
                // strings.
                if (!googleId.equals("", true)) {
                    LoginManager.getInstance().logOut()
                    socialTypeId = googleId
                    socialType = "google"
                } else if (!facebookId.equals("", true)) {
                    FirebaseAuth.getInstance().signOut()
                    socialTypeId = facebookId
                    socialType = "facebook"
                }
                // Sign-out happens on every path, so after this call currentUser no longer holds
                // the user. The identity reaches the caller only through the listener arguments.
                FirebaseAuth.getInstance().signOut()
                listener.onSocialLoginSuccess(socialTypeId, socialType, firstName, lastName, email)
            } else {
                showToast(
                    mActivity,
                    mActivity.resources.getString(R.string.social_login_no_email)
                )
            }
        }
    }
}
