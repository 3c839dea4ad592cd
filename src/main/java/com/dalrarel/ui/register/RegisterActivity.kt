/*
 * Registration screen that finishes a profile for a phone number handed over by the launching
 * screen. onCreate binds the layout, reads the number, country code and country name from the
 * intent, then builds the presenter before wiring clicks, because the register button and the
 * terms link both depend on it. A register tap first fetches a Firebase instance ID token
 * asynchronously, then passes the form fields and token to the presenter's checkValidation. The
 * presenter answers through showErrorState or openDashboard.
 */
package com.dalrarel.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityRegisterBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.webView.WebViewActivity
import com.dalrarel.utility.ValidationUtils.RegisterState
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener
import com.google.firebase.iid.FirebaseInstanceId

class RegisterActivity : BaseActivity(), RegisterContract.RegisterView {


    //region Variables
    private lateinit var mBinding: ActivityRegisterBinding

    private lateinit var presenter: RegisterContract.RegisterPresenter

    /**
     * Mobile number from the intent. It stays empty when the "stMobileNo" extra is absent and is
     * passed to the presenter as it is.
     */
    private var stNumber = ""

    private var stCountryCode: String = ""

    private var stCountryName = ""

    private lateinit var dependenciesProvider: DependenciesProvider
    //endregion

    //region LifeCycle-Method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_register
        ) as ActivityRegisterBinding
        changeStatusBarColor()

        if (intent != null) {
            // Only "stMobileNo" is checked here, yet the code and country name extras are read
            // with !!, so an intent that carries the number without them throws
            // NullPointerException.
            if (intent.hasExtra("stMobileNo")) {
                stNumber = intent.getStringExtra("stMobileNo")!!
                stCountryCode = intent.getStringExtra("stMobileCode")!!
                stCountryName = intent.getStringExtra("stCountryName")!!

            }
        }
        // The order matters: the presenter and dependenciesProvider must exist before
        // setClickEvent, since the register click and the terms span use them.
        instantiateDependencies()
        setClickEvent()
    }
    //endregion

    //region Instantiate Methods
    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        // The last argument is the app version code as a string. On API 28 and above,
        // longVersionCode is truncated to Int; older devices use versionCode.
        presenter = RegisterPresenter(
            this,
            dependenciesProvider,
            stNumber,
            stCountryCode,
            stCountryName,
            AppUtils.getDeviceId(this),
            packageManager.getPackageInfo(
                packageName,
                0
            ).let { if (Build.VERSION.SDK_INT >= 28) it.longVersionCode.toInt() else it.versionCode }.toString()
        )

        mBinding.layoutRegisterCommonHeader.textViewTitle.text =
            resources.getString(R.string.finish_your_profile)
        mBinding.tvRegisterCode.text = stCountryCode
        mBinding.tvRegisterNumber.text = stNumber
        // Prefills the form only when AppUtils already holds a first name. Each field whose
        // prefilled text passes checkStringValue is then disabled, so the user cannot edit it.
        if(AppUtils.FIRST_NAME.isNotEmpty()){
            mBinding.edRegisterFirstName.setText(AppUtils.FIRST_NAME)
            mBinding.edRegisterLastName.setText(AppUtils.LAST_NAME)
            mBinding.edRegisterEmail.setText(AppUtils.EMAIL)
            if(checkStringValue(mBinding.edRegisterFirstName.editableText.toString())){
                mBinding.edRegisterFirstName.isEnabled = false
            }
            if(checkStringValue(mBinding.edRegisterLastName.editableText.toString())){
                mBinding.edRegisterLastName.isEnabled = false
            }
            if(checkStringValue(mBinding.edRegisterEmail.editableText.toString())){
                mBinding.edRegisterEmail.isEnabled = false
            }
        }
        val msg: String = resources.getString(R.string.sign_up_tc_msg)
        val msgTerms: String = resources.getString(R.string.termsAndCondition)

        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // terms link would not respond.
        val terms = setTermsData(msg, msgTerms)
        mBinding.tvRegisterTerms.text = terms
        mBinding.tvRegisterTerms.movementMethod = LinkMovementMethod.getInstance()
    }
    //endregion

    //region Click Events
    private fun setClickEvent() {
        mBinding.layoutRegisterCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }

        mBinding.tvRegister.setSafeOnClickListener {

            // Registration waits for the token callback. If the task fails, the tap silently does
            // nothing and checkValidation is never called.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token!!

                    // Formatting with "%s" turns each Editable into a plain String snapshot taken
                    // when the callback runs.
                    val firstName = String.format("%s", mBinding.edRegisterFirstName.text)

                    val lastName = String.format("%s", mBinding.edRegisterLastName.text)

                    val email = String.format("%s", mBinding.edRegisterEmail.text)

                    val password = String.format("%s", mBinding.edRegisterPassword.text)

                    val confirmPassword = String.format("%s", mBinding.edRegisterConfirmPassword.text)

                    presenter.checkValidation(
                        firstName,
                        lastName,
                        email,
                        password,
                        confirmPassword,
                        token
                    )
                }
        }
    }
    //endregion

    //region Overriding Methods


    override fun showErrorState(state: RegisterState) {
        // Maps each validation state to a message resource shown with showMessage. States not
        // listed here are ignored without feedback.
        when(state){
            RegisterState.ENTER_FIRST_NAME -> showMessage(R.string.enter_first_name)
            RegisterState.ENTER_LAST_NAME -> showMessage(R.string.enter_last_name)
            RegisterState.ENTER_EMAIL -> showMessage(R.string.enter_email)
            RegisterState.ENTER_VALID_EMAIL -> showMessage(R.string.enter_valid_email)
            RegisterState.ENTER_PASSWORD -> showMessage(R.string.enter_password)
            RegisterState.PASSWORD_MUST_6 -> showMessage(R.string.validationPasswordMust)
            RegisterState.ENTER_CONFIRM_PASSWORD -> showMessage(R.string.validationConfirmPassword)
            RegisterState.PASSWORD_CONFIRM_MUST_6 -> showMessage(R.string.validationConfirmPasswordMust)
            RegisterState.CONFIRM_PASSWORD_NOT_MATCH -> showMessage(R.string.validationConfirmNotMatch)
            RegisterState.ENTER_MOBILE_NO -> showMessage(R.string.enter_mobile_no)
            else -> {}
        }
    }

    override fun openDashboard() {
        // Clears the skip flag. An empty USER_SKIP_STATUS opens the dashboard through AppUtils;
        // any other value returns RESULT_OK to the caller and closes this screen.
        SharedPref.save("user_skip", false)
        if (AppUtils.USER_SKIP_STATUS.equals("")) {
            AppUtils.openDashboard(this)
        } else {
            setResult(Activity.RESULT_OK);
            finish()
        }
    }
    //endregion

    //region Other Methods
    private fun setTermsData(msg: String, msgLogin: String): SpannableString {
        val spanMsg = SpannableString(msg)
        val startIndex: Int = msg.indexOf(msgLogin)
        val endIndex = startIndex + msgLogin.length

        spanMsg.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A request code of -1 means no result comes back, so this behaves like
                // startActivity. The URL read uses !!, which throws if the settings model is null.
                startActivityForResult(Intent(this@RegisterActivity, WebViewActivity::class.java).apply {
                    putExtra("title", resources.getString(R.string.terms_and_conditions))
                    putExtra(
                        "url",
                        checkStringValue(dependenciesProvider.getSettingModel()!!.setting_terms_url, "")
                    )
                },-1,null)
            }

            // Forces an underline and black text in place of the default link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds?.isUnderlineText = true
                ds?.color = ContextCompat.getColor(this@RegisterActivity, R.color.black)
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanMsg
    }
    //endregion

}
