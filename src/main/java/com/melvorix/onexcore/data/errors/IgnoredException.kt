/*
 * Throwable that carries an optional message, which defaults to null.
 */
package com.melvorix.onexcore.data.errors

class IgnoredException(message: String? = null) : Throwable(message)
