/*
 * Pairs a response code with an optional message that defaults to empty.
 */
package com.dalrarel.commonClass

data class CommonResponse(var code: Int, var msg: String = "")
