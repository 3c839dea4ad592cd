package com.dalrarel.rest

import com.dalrarel.manager.error.NetworkingError

/**
 * Result listener of one API call, handed to ApiClient.commonListener: exactly one of the three
 * methods is called per request.
 */
abstract class ApiCommonCallback<T> {

    /**
     * The parsed body of a successful HTTP response. The body's own `code` may still report a
     * failure, which the caller checks.
     */
    abstract fun onSuccess(model: T)

    /**
     * The request failed or came back with an unexpected HTTP status.
     */
    abstract fun onError(model: NetworkingError)

    /**
     * The server answered HTTP 401.
     */
    abstract fun onUnauthenticated()
}
