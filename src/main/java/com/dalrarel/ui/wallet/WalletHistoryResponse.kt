/*
 * Gson model of the wallet history reply: entries under "Result", the balance, a status code and a
 * message, with string defaults.
 */
package com.dalrarel.ui.wallet

import com.google.gson.annotations.SerializedName

data class WalletHistoryResponse(
    @SerializedName("Result") var result: List<WalletHistoryModel>? = emptyList(),
    var wallet_amount: String? = "",
    var code: Int? = 0,
    var msg: String? = ""
) {
    /**
     * The type field decides the credit or debit sign shown by the adapter.
     */
    data class WalletHistoryModel(
        var order_id: String? = "",
        var amount: String? = "",
        var order_date: String? = "",
        var name: String? = "",
        var type: String? = "",
        var user_order_id: String? = ""
    )
}
