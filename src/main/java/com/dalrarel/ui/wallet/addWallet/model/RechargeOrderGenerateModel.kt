/*
 * Gson model for the reply to a recharge order request. The JSON key "Result" maps to `result`,
 * which carries the order, recharge and transaction ids and the recharge link.
 */
package com.dalrarel.ui.wallet.addWallet.model

import com.google.gson.annotations.SerializedName

data class RechargeOrderGenerateModel(
    @SerializedName("Result") val result: RechargeOrderGenerateResult? = RechargeOrderGenerateResult(),
    val code: Int? = 0,
    val msg: String? = ""
) {
    data class RechargeOrderGenerateResult(
        val order_id: String? = "",
        val recharge_id: String? = "",
        val transaction_id: String? = "",
        val recharge_link: String? = ""
    )
}
