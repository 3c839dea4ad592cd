/*
 * Collects sign-up details (first and last name, email, phone number with dialing code, password
 * and confirmation) and hands them to a presenter for validation. The form is prefilled from
 * intent extras or from AppUtils fields. onCreate reads the extras, then instantiateDependencies
 * builds the presenter and fills the form, and setClickEvent wires up the buttons. The presenter
 * reports back through showErrorState when a field fails validation, or openDashboard on success.
 * A clickable span in the terms text opens WebViewActivity with the terms URL taken from the
 * provider's settings.
 */
package com.dalrarel.ui.registeremail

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
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityRegisterBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.webView.WebViewActivity
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.priyank.countrypicker.CountryPicker

class RegisterEmailActivity: BaseActivity(), RegisterEmailContract.RegisterView {

    private lateinit var mBinding: ActivityRegisterBinding
    private var stNumber: String = ""
    /**
     * Defaults come from AppUtils; onCreate extras or a country picker selection can replace them.
     */
    private var stCountryCode: String = AppUtils.stCountryCode
    private var stCountryName: String = AppUtils.stCountryName
    private var stEmailAddress: String = ""
    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var presenter:RegisterEmailContract.RegisterPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        changeStatusBarColor()
        // Only the mobile-number extra is checked, so a caller that sends it must also send the
        // other three extras, because each one is non-null asserted.
        if (intent != null && intent.hasExtra("stMobileNo")) {
            stNumber = intent.getStringExtra("stMobileNo")!!
            stCountryCode = intent.getStringExtra("stMobileCode")!!
            stCountryName = intent.getStringExtra("stCountryName")!!
            stEmailAddress = intent.getStringExtra("stEmailAddress")!!
        }

        // This must run before setClickEvent, because the click handlers and the terms span use
        // presenter and dependenciesProvider.
        instantiateDependencies()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        // The app version code goes to the presenter as text. On API 28 and above, longVersionCode
        // is narrowed to Int, so a code of 42 becomes "42"; older APIs read versionCode directly.
        presenter = RegisterEmailPresenter(this, dependenciesProvider,AppUtils.getDeviceId(this),
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt() else
                packageManager.getPackageInfo(packageName, 0).versionCode).toString()
        )

        mBinding.layoutRegisterCommonHeader.textViewTitle.setText("")

        // The phone number is entered in the editable field, not shown in the read-only text view.
        gone(mBinding.tvRegisterNumber)
        visible(mBinding.editRegisterNumber)
        // The code shown here is what gets submitted, so the picker's choice or the extra's value
        // reaches the presenter through this view.
        mBinding.tvRegisterCode.setText(stCountryCode)
        // The email from the extras is used only when it passes checkStringValue.
        if (stEmailAddress.checkStringValue()){
            mBinding.edRegisterEmail.setText(stEmailAddress)
        }
        // When AppUtils holds a first name, all three fields are filled from AppUtils, which
        // replaces any email from the extras. Each field whose text passes checkStringValue is
        // then disabled, so the user cannot edit it.
        if (AppUtils.FIRST_NAME.isNotEmpty()){
            mBinding.edRegisterFirstName.setText(AppUtils.FIRST_NAME)
            mBinding.edRegisterLastName.setText(AppUtils.LAST_NAME)
            mBinding.edRegisterEmail.setText(AppUtils.EMAIL)
            if (mBinding.edRegisterFirstName.editableText.toString().checkStringValue())
                mBinding.edRegisterFirstName.isEnabled = false
            if (mBinding.edRegisterLastName.editableText.toString().checkStringValue())
                mBinding.edRegisterLastName.isEnabled = false
            if (mBinding.edRegisterEmail.editableText.toString().checkStringValue())
                mBinding.edRegisterEmail.isEnabled = false
        }
        //Set Term and Condition Text Spannable
        val termsCondition = resources.getString(R.string.sign_up_tc_msg)
        val termsText = resources.getString(R.string.termsAndCondition)
        val managedSpannableString = setTermsData(termsCondition, termsText)
        mBinding.tvRegisterTerms.text = managedSpannableString
        // Without LinkMovementMethod, the ClickableSpan in this TextView would not receive taps.
        mBinding.tvRegisterTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setClickEvent() {
        mBinding.layoutRegisterCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
        mBinding.tvRegister.setSafeOnClickListener {
            // Validation runs only after the Firebase instance token arrives asynchronously. If
            // fetching the token fails, the tap does nothing.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                    val token = task.result?.token!!
                    // The arguments are passed by position: first name, last name, email, number,
                    // dial code, country name, password, confirm password, token.
                    presenter.checkValidation(mBinding.edRegisterFirstName.text.toString(),
                        mBinding.edRegisterLastName.text.toString(), mBinding.edRegisterEmail.text.toString(),
                        mBinding.editRegisterNumber.text.toString(),mBinding.tvRegisterCode.text.toString(), stCountryName,
                        mBinding.edRegisterPassword.text.toString(),mBinding.edRegisterConfirmPassword.text.toString(),
                        token)
                })
        }
        mBinding.tvRegisterCode.setSafeOnClickListener {
            // A chosen country updates both the displayed dial code and stCountryName, and the two
            // are submitted together. The picker is shown in Spanish.
            val picker = CountryPicker.build {
                context = this@RegisterEmailActivity
                clickOnCountryItemResult = object : CountryPicker.ClickOnCountryItemResult {
                    override fun onClickCountry(country: CountryPicker.Country) {
                        mBinding.tvRegisterCode.text = country.dialCode
                        stCountryName = country.name
                    }
                }
                fragmentManager = supportFragmentManager
                language = "es"
            }
            picker.show()
        }
    }

    /**
     * Each validation state maps to one user-facing message, and all ten states are covered.
     */
    override fun showErrorState(state: ValidationUtils.RegisterState) {
        when (state) {
            ValidationUtils.RegisterState.ENTER_FIRST_NAME -> showMessage(R.string.enter_first_name)
            ValidationUtils.RegisterState.ENTER_LAST_NAME -> showMessage(R.string.enter_last_name)
            ValidationUtils.RegisterState.ENTER_EMAIL -> showMessage(R.string.enter_email)
            ValidationUtils.RegisterState.ENTER_VALID_EMAIL -> showMessage(R.string.enter_valid_email)
            ValidationUtils.RegisterState.ENTER_MOBILE_NO -> showMessage(R.string.validationMobileNo)
            ValidationUtils.RegisterState.ENTER_PASSWORD -> showMessage(R.string.enter_password)
            ValidationUtils.RegisterState.PASSWORD_MUST_6 -> showMessage(R.string.validationPasswordMust)
            ValidationUtils.RegisterState.ENTER_CONFIRM_PASSWORD -> showMessage(R.string.validationConfirmPassword)
            ValidationUtils.RegisterState.PASSWORD_CONFIRM_MUST_6 -> showMessage(R.string.validationConfirmPasswordMust)
            ValidationUtils.RegisterState.CONFIRM_PASSWORD_NOT_MATCH -> showMessage(R.string.validationConfirmNotMatch)
        }
    }
    /**
     * Registration success clears the "user_skip" flag first. An empty USER_SKIP_STATUS means this
     * is a normal entry, so the dashboard opens. Any other value returns RESULT_OK to the calling
     * activity and closes this screen.
     */
    override fun openDashboard() {
        SharedPref.save("user_skip",false)
        if (AppUtils.USER_SKIP_STATUS == ""){
            AppUtils.openDashboard(this)
        }else{
            setResult(RESULT_OK)
            finish()
        }
    }
    private fun setTermsData(termsCondition: String, message: String): SpannableString {
        val managedSpannableString = SpannableString(termsCondition)
        val iStart = termsCondition.indexOf(message)
        val iEnd = iStart + message.length
        managedSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //-------- Open terms and conditions in WebViewActivity ----------------------
                val intent = Intent(this@RegisterEmailActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "title",
                    resources.getString(R.string.terms_and_conditions)
                )
                intent.putExtra(
                    "url",
                    dependenciesProvider.getSettingModel()!!.setting_terms_url.checkStringValue("")
                )
                startActivityForResult(intent, RESULT_OK, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link is drawn underlined and black instead of in the default link color.
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@RegisterEmailActivity, R.color.black)
            }
        }, iStart, iEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return managedSpannableString
    }

}
