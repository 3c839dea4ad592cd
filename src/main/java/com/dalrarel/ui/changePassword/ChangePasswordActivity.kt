/*
 * Hosts the change-password screen. It inflates the layout through data binding and builds a
 * ChangePasswordPresenter with the shared DependenciesProvider. When the change button is tapped,
 * it hands the three password fields to the presenter. The presenter answers through the
 * ChangePasswordView callbacks: validation failures become string-resource messages, and a
 * successful change shows the server message and closes the screen.
 */
package com.dalrarel.ui.changePassword

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.databinding.ActivityChangePasswordBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.setSafeOnClickListener

class ChangePasswordActivity : BaseActivity(), ChangePasswordContract.ChangePasswordView {

    private lateinit var mBinding: ActivityChangePasswordBinding

    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var presenter: ChangePasswordContract.ChangePasswordPresenter

    /**
     * The call order matters: the binding must exist before the header and click setup touch its
     * views, and the presenter must be built before the click listener can forward a tap to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        changeStatusBarColor()
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = ChangePasswordPresenter(this, dependenciesProvider)
    }

    private fun initHeader() {
        mBinding.layoutChangePasswordCommonHeader.textViewTitle.text =
            resources.getString(R.string.change_password)

        mBinding.layoutChangePasswordCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    private fun setClickEvent() {
        // Field text is read when the button is tapped, not when the listener is set, so the
        // presenter gets what the user typed last; all checking of the values is left to the
        // presenter.
        mBinding.tvChangePassword.setSafeOnClickListener { presenter.checkValidation(mBinding.edChangePasswordCurrent.text.toString(),mBinding.edChangePasswordNew.text.toString(),mBinding.edChangePasswordRepeatNew.text.toString()) }
    }

    /**
     * Each state shows one fixed string resource, and the screen stays open so the user can
     * correct the fields and tap again.
     */
    override fun showValidationError(state: ValidationUtils.ChangePasswordState) {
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
        }
    }

    /**
     * In the presenter this is reached only for a response code of 200; finish closes the screen
     * once the server message is shown.
     */
    override fun onPasswordChanged(response: CommonResponse) {
        showMessage(response.msg)
        finish()
    }
}
