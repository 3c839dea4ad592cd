/*
 * Stand-in for the Facebook SDK's LoginManager (sign-in service, not served): there is no
 * Facebook session to clear, so logOut does nothing.
 */
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
