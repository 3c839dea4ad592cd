package com.dalrarel.responseModel

/**
 * Answer of login, registration, social login, profile update and user details. user_details is
 * also stored as JSON under `userData` and read back through DependenciesProvider.userDetails.
 */
data class UserLoginModel(
    var code: Int = 0,
    var msg: String = "",
    var user_details: UserDetails = UserDetails()
) {
    /**
     * Amounts and flags come as text: wallet_amount like "12.50", wallet_status "active" when the
     * wallet may be used, is_cod_enable "1" when cash on delivery is allowed.
     */
    data class UserDetails(
        var user_id: String = "",
        var token: String = "",
        var user_name: String? = "",
        var last_name: String? = "",
        var user_email: String? = "",
        var country_code: String = "",
        var mobile_number: String = "",
        var wallet_amount: String? = "",
        var wallet_status: String? = "",
        var is_cod_enable: String? = ""
    )
}
