package com.melvorix.onexcore.data.errors

/**
 * An error that the error handler only writes to the log, with no message on the screen.
 */
open class LoggableException(message: String? = null) : Exception(message)
