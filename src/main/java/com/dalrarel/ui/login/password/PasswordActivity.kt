/*
 * Collects the password for an account whose identifier (mobile number or email) and country code
 * arrive as intent extras, and hands it to PasswordPresenter. Continue first fetches a Firebase
 * instance-ID token, then passes identifier, password, device id and token to
 * presenter.checkValidation. The presenter answers through showErrorState, showMessage or
 * openDashboard. The skip link copies the identifier into shared AppUtils fields before opening
 * LoginActivity, and onDestroy blanks those fields again.
 */
package com.dalrarel.ui.login.password

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityPasswordBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.login.LoginActivity
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.ValidationUtils.PasswordState
import com.dalrarel.utility.setSafeOnClickListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId

class PasswordActivity : BaseActivity(), PasswordContract.PasswordView {
    lateinit var mBinding: ActivityPasswordBinding
    lateinit var presenter: PasswordContract.PasswordPresenter
    private var isPasswordShow = false
    var stMobileNo = ""
    private var stMobileCode = ""
    private var isLoginWithPhone = true

    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password)
        if (intent != null) {
            // The launching screen must supply both string extras, because a missing one throws at
            // these force-unwraps.
            stMobileNo = intent.getStringExtra("stMobileNo")!!
            stMobileCode = intent.getStringExtra("stMobileCode")!!
            // Defaults to phone login when the extra is absent.
            isLoginWithPhone = intent.getBooleanExtra("stLoginWithPhone", true)
        }
        instantiateDependencies()
        setClickEvent()
        AppUtils.openKeyboard(this, mBinding.edPassword)
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        // The presenter is created before any listener is attached, so it exists by the time a
        // click reaches it.
        presenter = PasswordPresenter(this, dependenciesProvider)
    }

    private fun setClickEvent() {
        mBinding.imgShowPassword.setSafeOnClickListener {
            isPasswordShow = !isPasswordShow
            if (isPasswordShow) {
                // HideReturnsTransformationMethod shows the text in plain form, while
                // PasswordTransformationMethod masks it again.
                mBinding.edPassword.transformationMethod = HideReturnsTransformationMethod()
                mBinding.imgShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_hide_password))

            } else {
                mBinding.edPassword.transformationMethod = PasswordTransformationMethod()
                mBinding.imgShowPassword.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_show_password))
            }
            // Moves the cursor back to the end of the text after the display change.
            mBinding.edPassword.setSelection(mBinding.edPassword.text!!.length)
        }

        mBinding.tvLoginSkipNow.setSafeOnClickListener {
            AppUtils.FORGOT_PASS_NUMBER_COUNTRY_CODE = stMobileCode
            AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO = if (isLoginWithPhone) stMobileNo else ""
            AppUtils.FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO = stMobileNo
            val loginIntent = Intent(this, LoginActivity::class.java)
            // A negative request code means no result is delivered back to onActivityResult.
            startActivityForResult(loginIntent, -1)
        }
        mBinding.textContinue.setSafeOnClickListener {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            // If the token fetch fails, nothing is submitted and no message is
                            // shown.
                            return@OnCompleteListener
                        }
                        val token = task.result?.token!!
                        presenter.checkValidation(stMobileNo, mBinding.edPassword.text.toString(), AppUtils.getDeviceId(this), token)
                    })
        }
        mBinding.imagePasswordBack.setSafeOnClickListener { onBackPressed() }
    }

    override fun openDashboard() {
        SharedPref.save("user_skip", false)
        // An empty USER_SKIP_STATUS opens the dashboard. Otherwise this screen returns -1
        // (Activity.RESULT_OK) to its caller and closes.
        if (AppUtils.USER_SKIP_STATUS == "") {
            AppUtils.openDashboard(this)
        } else {
            setResult(-1)
            finish()
        }
    }

    /**
     * Maps the presenter's validation states to their message strings.
     */
    override fun showErrorState(state: ValidationUtils.PasswordState) {
        when (state) {
            PasswordState.ENTER_PASSWORD -> {
                showMessage(R.string.validationPassword)
            }
            PasswordState.PASSWORD_MUST_6 -> {
                showMessage(R.string.validationPasswordMust)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the values written by the skip link so that a later screen does not pick up this
        // login's identifier.
        AppUtils.FORGOT_PASS_NUMBER_COUNTRY_CODE = ""
        AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO = ""
        AppUtils.FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO = ""
    }
}
