package com.dalrarel.utility

/**
 * The validation outcomes presenters report to their views, one enum per form. The checks
 * themselves live in the presenters; each view maps a state to its message.
 */
object ValidationUtils {

    /**
     * One value per failed check. The presenter reports the first one it finds.
     */
    enum class LoginState {
        ENTER_MOBILE_NO,
        ENTER_EMAIL_ADDRESS,
        ENTER_VALID_EMAIL_ADDRESS
    }

    enum class PasswordState {
        ENTER_PASSWORD,
        PASSWORD_MUST_6
    }

    enum class RegisterState {
        ENTER_FIRST_NAME,
        ENTER_LAST_NAME,
        ENTER_EMAIL,
        ENTER_VALID_EMAIL,
        ENTER_MOBILE_NO,
        ENTER_PASSWORD,
        PASSWORD_MUST_6,
        ENTER_CONFIRM_PASSWORD,
        PASSWORD_CONFIRM_MUST_6,
        CONFIRM_PASSWORD_NOT_MATCH
    }

    enum class ChangePasswordState {
        ENTER_PASSWORD,
        PASSWORD_MUST_6,
        ENTER_NEW_PASSWORD,
        PASSWORD_NEW_MUST_6,
        ENTER_REPEAT_NEW_PASSWORD,
        PASSWORD_REPEAT_NEW_MUST_6,
        CONFIRM_PASSWORD_NOT_MATCH
    }

    enum class EditProfileState {
        ENTER_FIRST_NAME,
        ENTER_LAST_NAME,
        ENTER_EMAIL,
        ENTER_VALID_EMAIL
    }

    enum class AddAddressState {
        ENTER_HOUSE_NAME,
        ENTER_FLAT_NUMBER,
        ENTER_LANDMARK,
        LOCATION_NOT_GET
    }

    /**
     * These values are for the add-money form's amount field.
     */
    enum class AddWalletMoney {
        ENTER_AMOUNT,
        ENTER_AMOUNT_MORE_THAN_TEN,
        ENTER_VALID_AMOUNT
    }
}
