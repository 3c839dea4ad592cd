package com.dalrarel.ui.login.loginwithemail

import com.dalrarel.ui.login.LoginActivity

/**
 * The login screen asking for the e-mail address instead of the mobile number.
 */
class LoginWithEmailActivity : LoginActivity() {
    /**
     * Turns the inherited screen into e-mail entry when onCreate runs.
     */
    override val isLoginWithPhone = false
}
