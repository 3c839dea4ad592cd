/*
 * Models a cuisines reply: status code, message and cuisine id/name entries.
 */
package com.dalrarel.ui.dashboard

data class CuisinesResponse(var code: Int = 0, var msg: String = "", var Result: List<CuisinesModel> = emptyList()) {
    data class CuisinesModel(var cuisine_id: String? = "", var cuisine_name: String? = "")
}
