/*
 * Verifies a phone number with a Firebase SMS code, then sends the user on to a next screen chosen
 * by flags in AppUtils. onCreate reads the number from the intent and requests a code at once.
 * onCodeSent stores the verification id and resend token and starts a 60-second countdown that
 * hides the resend link. The continue button either asks for a code again, if none has been sent
 * yet, or builds a credential from the pin. Any successful sign-in, typed or automatic, leads to
 * openRegister, and onActivityResult passes the results of the screens it opens back to this
 * screen's caller.
 */
package com.dalrarel.ui.login.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityOtpBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.forgotPassword.NewPasswordActivity
import com.dalrarel.ui.register.RegisterActivity
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

class OTPActivity : BaseActivity(), OTPContract.OTPView {

    private var stNumber = ""
    private var stCountryCode = ""
    private var stCountryName = ""
    private var verificationId = ""
    private lateinit var firebaseAuth: FirebaseAuth

    private lateinit var resendToken: PhoneAuthProvider.ForceResendingToken

    private lateinit var timerCount: CountDownTimer

    private lateinit var mBinding: ActivityOtpBinding

    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var presenter: OTPContract.OTPPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)

        firebaseAuth = FirebaseAuth.getInstance()

        if (intent != null) {
            // The !! throws if an extra is missing, so callers must always supply stMobileNo,
            // stMobileCode and stCountryName.
            stNumber = intent?.getStringExtra("stMobileNo")!!
            stCountryCode = intent?.getStringExtra("stMobileCode")!!
            stCountryName = intent?.getStringExtra("stCountryName")!!
        }

        instantiateDependencies()
        setClickEvent()
        AppUtils.openKeyboard(this, mBinding.pinView)
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = OTPPresenter(this, dependenciesProvider)
        // The code is requested as soon as the screen opens; this must run after onCreate has read
        // the number and country code from the intent.
        initOTP()
    }

    private fun setClickEvent() {
        mBinding.imageOTPBack.setSafeOnClickListener {
            onBackPressed()
        }

        mBinding.textViewPAIResendCode.setSafeOnClickListener {
            // This relies on onCodeSent having already assigned resendToken, which is lateinit.
            resendVerificationCode(resendToken)
        }

        mBinding.textContinue.setSafeOnClickListener {

            // An empty verificationId means no code has been sent yet, so the button asks for one
            // instead of verifying.
            if(verificationId.isEmpty()){
                initOTP()
            }else{
                // The length is checked on the device first, so a five-digit entry such as "12345"
                // shows invalidOTP without calling Firebase.
                if(mBinding.pinView.text.toString().length != 6){
                    showMessage(R.string.invalidOTP)
                }else{
                    getCredentialFromIdAndCode(mBinding.pinView.text.toString())
                }
            }
        }
    }

    //initilize OTP
    private fun initOTP() {
        // The country code and the number are joined into one string, for example "+91" plus
        // "9876543210". Passing the activity ties the callbacks to this screen's lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(stCountryCode + stNumber, 60, TimeUnit.SECONDS, this@OTPActivity, callbacks)
    }

    // Resend OTP
    private fun resendVerificationCode(token: PhoneAuthProvider.ForceResendingToken) {
        // This repeats the request in initOTP but adds the token from the last onCodeSent, so
        // Firebase sends a new SMS.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(stCountryCode + stNumber, 60, TimeUnit.SECONDS, this, callbacks, token)
    }

    private val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // Firebase can verify the number without the user typing a code, for example by instant
        // verification, and sign-in then starts straight away.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            signInWithPhoneAuthCredential(credential)
        }

        override fun onVerificationFailed(exception: FirebaseException) {

            // Failures of any other type show no message.
            if (exception is FirebaseAuthInvalidCredentialsException) {
                showMessage(R.string.Invalid_number)
            } else if (exception is FirebaseTooManyRequestsException) {
                showMessage(R.string.fui_error_quota_exceeded)
            }
        }

        override fun onCodeSent(verifyId: String, resendingToken: PhoneAuthProvider.ForceResendingToken) {
            super.onCodeSent(verifyId, resendingToken)


            // Storing the id makes the continue button verify the pin instead of asking for a new
            // code.
            verificationId = verifyId
            resendToken = resendingToken
            mBinding.textContinue.text = this@OTPActivity.resources.getString(R.string.verify)
            startTimer()

        }
    }

    private fun getCredentialFromIdAndCode(stCode: String) {
        val credential = PhoneAuthProvider.getCredential(verificationId, stCode)
        signInWithPhoneAuthCredential(credential)
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {

        showProgress()
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener { task ->

                    hideProgress()
                    if (task.isSuccessful) {
                        openRegister()
                    } else {
                        // Only an invalid code is reported; other failures just hide the progress
                        // indicator, which the listener does in every case.
                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            showMessage(R.string.Invalid_code)
                        }
                    }
                }
    }

    private fun openRegister() {
        // The AppUtils fields are checked in this order, and the first one that is not empty picks
        // the flow. Change-number hands the number back to the caller. Both forgot-password flows
        // open NewPasswordActivity with request 117. Otherwise RegisterActivity opens.
        if(AppUtils.CHANGE_NUMBER_MOBILE_NO !=""){
            val returnIntent = Intent()
            returnIntent.putExtra("stMobileNo", stNumber)
            returnIntent.putExtra("stMobileCode", stCountryCode)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        else if(AppUtils.FORGOT_PASS_NUMBER_MOBILE_NO !=""){
            val intent = Intent(this, NewPasswordActivity::class.java).apply {
                putExtra("stMobileNo", stNumber)
                putExtra("stMobileCode", stCountryCode)
            }
            startActivityForResult(intent,117)
        }
        else if(AppUtils.FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO !=""){
            val intent = Intent(this, NewPasswordActivity::class.java).apply {
                putExtra("stMobileNo", stNumber)
                putExtra("stMobileCode", stCountryCode)
            }
            startActivityForResult(intent,117)
        }


        else if (AppUtils.USER_SKIP_STATUS == ""){
            val intent = Intent(this, RegisterActivity::class.java).apply {
                putExtra("stMobileNo", stNumber)
                putExtra("stMobileCode", stCountryCode)
                putExtra("stCountryName", stCountryName)

            }
            // A negative request code makes startActivityForResult behave like startActivity, so
            // no result comes back here.
            startActivityForResult(intent, -1)
        }
        else{
            val intent = Intent(this, RegisterActivity::class.java).apply {
                putExtra("stMobileNo", stNumber)
                putExtra("stMobileCode", stCountryCode)
                putExtra("stCountryName", stCountryName)

            }
            // Request 112 lets onActivityResult close this screen with RESULT_OK once registration
            // succeeds.
            startActivityForResult(intent,112)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request 112, only RESULT_OK closes this screen. For request 117, any result closes
        // it and passes RESULT_OK or RESULT_CANCELED on to the caller.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            this.finish()
        }else if (requestCode == 117) {

            if(resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                this.finish()
            }
            else{
                setResult(Activity.RESULT_CANCELED)
                this.finish()

            }
        }
    }

    // Timer For Resend OTP
    var timer: Int = 60
    /**
     * timer holds the seconds shown on the label. It is lowered once per tick rather than worked
     * out from millisUntilFinished.
     */
    private fun startTimer() {

        mBinding.textViewPAIResendCode.gone()
        // The count is reset so that a resend starts the display from 60 again.
        timer = 60
        timerCount = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Single digits are padded, so 9 shows "00:09" and 10 shows "00:10".
                mBinding.textViewTimer.text = (if (timer.toString().length > 1) "00:" else "00:0") + timer
                if (timer > 0)
                    timer--
            }

            override fun onFinish() {
                timerCount.cancel()
                // The last tick can leave the label above zero, so it is set to 00:00 here.
                mBinding.textViewTimer.text = "00:00"
                mBinding.textViewPAIResendCode.visible()
            }
        }.start()
    }
}
