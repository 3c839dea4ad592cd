/*
 * Declares the calls between the edit-profile screen and its presenter. onProfileUpdate takes the
 * five profile fields, and the view receives an EditProfileState error or onUpdateProfile.
 */
package com.dalrarel.ui.editProfile

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.utility.ValidationUtils.EditProfileState

/**
 * Contract between the screen and its presenter.
 */
interface EditProfileContract {

    interface EditProfileView : BaseView<EditProfilePresenter> {
        fun showValidationError(state: EditProfileState)
        fun onUpdateProfile()
    }

    interface EditProfilePresenter : BasePresenter {
        fun onProfileUpdate(firstName: String, lastName: String, email: String, countryCode: String, mobileNO: String)
    }

}
