/*
 * Screen where the user enters a new password twice after the forgot-password steps. It reads the
 * mobile number from the launching intent, builds a NewPasswordPresenter, and on the change tap
 * passes the trimmed fields and the number to the presenter. The presenter reports back through
 * showValidationError, passwordChangeSuccess and the progress and message methods inherited from
 * BaseActivity. On success the screen returns RESULT_OK to its caller after a short pause, and
 * when destroyed it clears the shared forgot-password values held in AppUtils.
 */
package com.dalrarel.ui.forgotPassword

import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityNewPasswordBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Class: NewPasswordActivity
 */
class NewPasswordActivity : BaseActivity(), NewPasswordContract.NewPasswordView {
    //Binding
    lateinit var mBinding: ActivityNewPasswordBinding

    //Presenter
    lateinit var mPresenter: NewPasswordContract.NewPasswordPresenter

    // Variables
    private var stNumber = ""
    private var stCountryCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_password)

        if (intent != null) {
            // If an extra is missing, its field stays an empty string; stNumber is the value the
            // presenter later sends as the mobile number.
            stNumber = intent.getStringExtra("stMobileNo") ?: ""
            stCountryCode = intent.getStringExtra("stMobileCode") ?: ""
        }

        // Order matters: the presenter must exist before setListener wires the change button to
        // it, and mBinding must be set before initUI and setListener touch its views.
        initDependency()
        initUI()
        setListener()
    }

    /**
     * Description: Initialization main needed dependency
     * @param NA
     * @return NA
     */
    private fun initDependency() {
        mPresenter = NewPasswordPresenter(this, DependenciesProvider.getInstance())
    }

    /**
     * Description: Initialization main needed UI
     * @param NA
     * @return NA
     */
    private fun initUI() {
        mBinding.layoutNewPasswordHeader.textViewTitle.text = resources.getString(R.string.change_password)
    }

    /**
     * Description: Set click click listener
     * @param NA
     * @return NA
     */
    private fun setListener() {
        mBinding.layoutNewPasswordHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
        mBinding.tvChange.setSafeOnClickListener {
            // Both fields are trimmed, so leading or trailing spaces do not count toward the
            // six-character minimum that the presenter checks.
            mPresenter.checkPassword(mBinding.edNewPassword.text.toString().trim(), mBinding.edRepeatNewPassword.text.toString().trim(), stNumber)
        }
    }

    override fun showValidationError(state: ValidationUtils.ChangePasswordState) {
        // Any state without a branch here falls into the empty else and shows nothing; the
        // presenter in this document emits only the new-password, repeat and mismatch states.
        when (state) {
            ValidationUtils.ChangePasswordState.ENTER_PASSWORD -> {
                showMessage(R.string.validationCPPassword)
            }
            ValidationUtils.ChangePasswordState.PASSWORD_MUST_6 -> {
                showMessage(R.string.validationCPPasswordMust)
            }
            ValidationUtils.ChangePasswordState.ENTER_NEW_PASSWORD -> {
                showMessage(R.string.validationCPNewPassword)
            }
            ValidationUtils.ChangePasswordState.PASSWORD_NEW_MUST_6 -> {
                showMessage(R.string.validationCPNewPasswordMust)
            }
            ValidationUtils.ChangePasswordState.ENTER_REPEAT_NEW_PASSWORD -> {
                showMessage(R.string.validationCPRepeatNewPassword)
            }
            ValidationUtils.ChangePasswordState.PASSWORD_REPEAT_NEW_MUST_6 -> {
                showMessage(R.string.validationCPRepeatNewPasswordMust)
            }
            ValidationUtils.ChangePasswordState.CONFIRM_PASSWORD_NOT_MATCH -> {
                showMessage(R.string.validationCPNotMatch)
            }
            else -> {
            }
        }
    }

    override fun passwordChangeSuccess() {
        // The 2000 ms delay leaves time to read the server message shown just before; then
        // RESULT_OK tells the caller that the password was changed.
        Handler().postDelayed({
            setResult(RESULT_OK)
            finish()
        }, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // These static values are cleared on every destroy, whether after success or back, so a
        // later forgot-password flow does not start with these numbers set.
        AppUtils.FORGOT_PASS_NUMBER_COUNTRY_CODE = ""
        AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO = ""
        AppUtils.FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO = ""
    }
}
