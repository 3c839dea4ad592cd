/*
 * Gson model for a recharge status reply. `Result` matches its JSON key by name and holds wallet
 * balance and status as strings.
 */
package com.dalrarel.ui.wallet.addWallet.model

data class RechargeStatusModel(
    val code: Int? = 0,
    val msg: String? = "",
    val Result: RechargeStatusResult? = RechargeStatusResult()
) {
    data class RechargeStatusResult(
        val walletBalance: String? = "",
        val status: String? = ""
    )
}
