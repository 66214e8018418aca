package com.melvorix.onexcore.utils

/**
 * Callers pass plain messages to log and failures to logError.
 */
interface Logger2 {

    fun log(message: String)

    fun logError(throwable: Throwable)

    /** The presenters log a failure under the plain name. */
    fun log(throwable: Throwable) = logError(throwable)
}
