package com.melvorix.onexcore.data.errors

/**
 * An error whose text comes from the server (for example the msg of an HTTP 422 body) and is shown
 * to the user as it is.
 */
class ErrorMessageException(message: String?) : RuntimeException(message)
