package com.dalrarel.manager.error

/**
 * A networking error, described by its [ErrorType] and a message.
 */
class NetworkingError(
    var errorType: ErrorType,
    var message: String = "") {




    /**
     * FAILED_REQUEST and UNEXPECTED_RESPONSE_CODE separate a request that never completed from one
     * that returned a status the caller did not expect.
     */
    enum class ErrorType {
        NO_INTERNET,
        UNEXPECTED_RESPONSE_CODE,
        FAILED_REQUEST
    }
}
