package com.melvorix.onexcore.data.errors

/**
 * An error that carries the server's text for the user.
 */
interface ErrorWithMessage {
    val message: String?
}
