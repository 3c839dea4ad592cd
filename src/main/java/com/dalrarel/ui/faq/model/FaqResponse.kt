/*
 * Gson maps the FAQ reply here: a code, a message and the entry list under the "Result" key. Each
 * entry's isOpen, false by default, records whether its row is expanded.
 */
package com.dalrarel.ui.faq.model

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    var code: Int = 0,
    var msg: String = "",
    @SerializedName("Result") var result : List<FaqModel> = emptyList()
) {
    data class FaqModel(
        var id: String? = "",
        var vendor_id: String? = "",
        var question: String? = "",
        var answer: String? = "",
        var type: String? = "",
        var status: String? = "",
        var created_at: String? = "",
        var updated_at: String? = "",
        var isOpen: Boolean = false
    )

}
