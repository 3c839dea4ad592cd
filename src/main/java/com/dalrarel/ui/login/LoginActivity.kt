/*
 * Takes the mobile number or e-mail typed here, has the presenter validate it, and opens whichever
 * page the presenter names through openNextPage. Validation problems come back through
 * showErrorState. When a forgotten-password or number-change flow is active, the password route is
 * skipped and the user goes to the OTP check instead. A RESULT_OK answer from the next page, sent
 * with request 110, is passed back to this screen's caller and closes this screen.
 */
package com.dalrarel.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityLoginBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.login.otp.OTPActivity
import com.dalrarel.ui.login.password.PasswordActivity
import com.dalrarel.ui.registeremail.RegisterEmailActivity
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Asks for the mobile number (or, in LoginWithEmailActivity, the e-mail address) and goes on to the
 * password page for a known user or to sign-up for a new one. Opened for a forgotten password or a
 * number change (AppUtils.FORGOT_PASS_* / CHANGE_NUMBER_* set) it always goes on to the OTP check.
 * A successful result of the next page is passed back to the caller.
 */
open class LoginActivity : BaseActivity(), LoginContract.LoginView {
    lateinit var mBinding: ActivityLoginBinding
    lateinit var presenter: LoginContract.LoginPresenter
    open val isLoginWithPhone = true

    /**
     * True when any of the three AppUtils number fields is non-empty. It is a getter, so it reads
     * their current values each time it is used, not their values when the screen was created.
     */
    private val isVerifyOnly
        get() = AppUtils.CHANGE_NUMBER_MOBILE_NO != "" || AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO != "" ||
                AppUtils.FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO != ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        presenter = LoginPresenter(this, DependenciesProvider.getInstance())
        mBinding.tvLoginCountryCode.text = AppUtils.stCountryCode
        if (isLoginWithPhone) {
            // In phone mode the field starts with AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO already
            // filled in.
            mBinding.edLoginMobileNo.setText(AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO)
        } else {
            // E-mail mode clears the country code and switches the title, hint and keyboard to
            // suit an e-mail address.
            mBinding.tvLoginCountryCode.text = ""
            mBinding.tvLoginTitle.text = getString(R.string.enter_email)
            mBinding.edLoginMobileNo.hint = getString(R.string.enter_email)
            mBinding.edLoginMobileNo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        mBinding.imageLoginBack.setSafeOnClickListener { onBackPressed() }
        mBinding.textContinue.setSafeOnClickListener {
            // The trimmed text goes to the presenter. Failures come back through showErrorState
            // and success through openNextPage.
            presenter.checkValidation(mBinding.edLoginMobileNo.text.toString().trim(), isLoginWithPhone)
        }
    }

    override fun showErrorState(state: ValidationUtils.LoginState) {
        when (state) {
            ValidationUtils.LoginState.ENTER_MOBILE_NO -> showMessage(R.string.enter_mobile_no)
            ValidationUtils.LoginState.ENTER_EMAIL_ADDRESS -> showMessage(R.string.enter_email)
            ValidationUtils.LoginState.ENTER_VALID_EMAIL_ADDRESS -> showMessage(R.string.enter_valid_email)
        }
    }

    override fun openNextPage(page: String) {
        val stEntered = mBinding.edLoginMobileNo.text.toString().trim()
        // Routes are checked in order. Page "password" with no verify flag set goes to
        // PasswordActivity. Any other case in phone mode, or any case while verifying, goes to
        // OTPActivity. Only e-mail mode with a page other than "password" and no verify flag
        // reaches RegisterEmailActivity, with an empty stMobileNo.
        val intent = when {
            page == "password" && !isVerifyOnly -> Intent(this, PasswordActivity::class.java)
                .putExtra("stLoginWithPhone", isLoginWithPhone)
                .putExtra("stMobileNo", stEntered)
            isLoginWithPhone || isVerifyOnly -> Intent(this, OTPActivity::class.java)
                .putExtra("stCountryName", AppUtils.stCountryName)
                .putExtra("stMobileNo", stEntered)
            else -> Intent(this, RegisterEmailActivity::class.java)
                .putExtra("stCountryName", AppUtils.stCountryName)
                .putExtra("stEmailAddress", stEntered)
                .putExtra("stMobileNo", "")
        }
        // Every route also gets the current country code, and request code 110 ties the answer to
        // onActivityResult.
        intent.putExtra("stMobileCode", AppUtils.stCountryCode)
        startActivityForResult(intent, 110)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful answer is forwarded, together with its data. A cancel leaves this
        // screen open.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
