/*
 * An IOException that carries an error descriptor alongside its message; each constructor picks
 * that descriptor from an argument, a numeric code looked up through ServerError, or a server
 * error response.
 */
package com.melvorix.onexcore.data.model

import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.errors.ServerErrorResponse
import java.io.IOException

open class ServerException : IOException {

    /**
     * Every constructor assigns this, with ErrorInfo.empty in place of a missing value, so reading
     * it never hits an uninitialised lateinit.
     */
    lateinit var error: ErrorInfo
        private set

    constructor() : super() { error = ErrorInfo.empty }

    constructor(message: String) : super(message) { error = ErrorInfo.empty }

    constructor(message: String, error: ErrorInfo?) : super(message) {
        this.error = error ?: ErrorInfo.empty
    }

    constructor(message: String, errorCode: Int) : super(message) {
        error = ServerError.fromCode(errorCode)
    }

    constructor(serverError: ServerErrorResponse) : super(serverError.message) {
        error = serverError.error ?: ErrorInfo.empty
    }
}
