/*
 * Throwable for password-check failures, whose message is declared non-null.
 */
package com.melvorix.onexregistration.exceptions

class CheckPasswordException(override val message: String) : Throwable(message)
