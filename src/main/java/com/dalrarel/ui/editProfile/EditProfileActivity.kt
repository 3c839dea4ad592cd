/*
 * Shows and edits the signed-in user's profile. onCreate binds the layout, builds the presenter,
 * fills the fields from the provider's userDetails, then wires the clicks. Save passes the field
 * text to the presenter, which calls back either showValidationError or onUpdateProfile.
 * onUpdateProfile refreshes the provider and closes with RESULT_OK. Changing the number goes
 * through LoginActivity with request code 115. The current number travels through static AppUtils
 * fields, which onDestroy clears, and the number that comes back is written into the two phone
 * text views.
 */
package com.dalrarel.ui.editProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityEditProfileBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.login.LoginActivity
import com.dalrarel.utility.ValidationUtils.EditProfileState
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class EditProfileActivity : BaseActivity(), EditProfileContract.EditProfileView {

    private lateinit var mBinding: ActivityEditProfileBinding
    private lateinit var presenter: EditProfileContract.EditProfilePresenter

    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        changeStatusBarColor()
        // Must run before initUI, which reads dependenciesProvider; if the order changed, the
        // isInitialized check there would leave every field empty instead of crashing.
        instantiateDependencies()

        initUI()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = EditProfilePresenter(this, dependenciesProvider)
    }

    private fun initUI() {
        // The header title is set before the fields, whether or not the provider is ready.
        mBinding.layoutEditProfileCommonHeader.textViewTitle.text = resources.getString(R.string.edit_profile)

        if (this::dependenciesProvider.isInitialized) {
            with(mBinding) {
                editFirstName.append(checkStringValue(dependenciesProvider.userDetails?.user_name, ""))
                editLastName.append(checkStringValue(dependenciesProvider.userDetails?.last_name, ""))
                txtCountryCode.text = checkStringValue(dependenciesProvider.userDetails?.country_code, "")
                txtPhoneNumber.text = checkStringValue(dependenciesProvider.userDetails?.mobile_number, "")
                editEmail.append(checkStringValue(dependenciesProvider.userDetails?.user_email, ""))
            }
        }
    }

    private fun setClickEvent() {
        mBinding.layoutEditProfileCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }

        mBinding.tvEditProfileSave.setSafeOnClickListener {
            // Names and email are trimmed. Country code and number are read from text views, so
            // Save sends whichever number the change-number flow last wrote there.
            val stFirstName = mBinding.editFirstName.text.toString().trim()
            val stLastName = mBinding.editLastName.text.toString().trim()
            val stEmailAddress = mBinding.editEmail.text.toString().trim()
            val stCountryCode = mBinding.txtCountryCode.text.toString()
            val stMobileNo = mBinding.txtPhoneNumber.text.toString()
            presenter.onProfileUpdate(stFirstName, stLastName, stEmailAddress, stCountryCode, stMobileNo)
        }

        mBinding.tvEditProfileChangeNumber.setSafeOnClickListener {
            // These static fields pass the current number to LoginActivity. Request code 115 is
            // matched in onActivityResult to pick up the new number.
            AppUtils.CHANGE_NUMBER_COUNTRY_CODE = dependenciesProvider.userDetails!!.country_code
            AppUtils.CHANGE_NUMBER_MOBILE_NO = dependenciesProvider.userDetails!!.mobile_number
            startActivityForResult(Intent(this@EditProfileActivity, LoginActivity::class.java), 115, null)
        }
    }

    /**
     * Only these four states show a message; any other state falls to the empty else and shows
     * nothing.
     */
    override fun showValidationError(state: EditProfileState) {
        when (state) {
            EditProfileState.ENTER_FIRST_NAME -> {
                showMessage(R.string.enter_first_name)
            }

            EditProfileState.ENTER_LAST_NAME -> {
                showMessage(R.string.enter_last_name)
            }

            EditProfileState.ENTER_EMAIL -> {
                showMessage(R.string.enter_email)
            }

            EditProfileState.ENTER_VALID_EMAIL -> {
                showMessage(R.string.enter_valid_email)
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset so that a later launch of LoginActivity from elsewhere does not see this screen's
        // number.
        AppUtils.CHANGE_NUMBER_COUNTRY_CODE = ""
        AppUtils.CHANGE_NUMBER_MOBILE_NO = ""
    }

    /**
     * The presenter calls this after a successful update. RESULT_OK lets whichever screen started
     * this one know that the profile changed.
     */
    override fun onUpdateProfile() {
        dependenciesProvider.refreshLayout()
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (resultCode == Activity.RESULT_OK && requestCode == 115) -> {
                data?.let {
                    val mobileNo = it.getStringExtra("stMobileNo")!!
                    val mobileCode = it.getStringExtra("stMobileCode")!!
                    mBinding.txtCountryCode.text = mobileCode
                    mBinding.txtPhoneNumber.text = mobileNo
                }
            }

            (requestCode == 108) -> {
                dependenciesProvider.refreshLayout()
                finish()
            }
        }
    }
}
