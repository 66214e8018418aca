/*
 * Declares a logging contract that takes either a plain message or a throwable.
 */
package com.melvorix.onexcore.utils

interface ILogManager {

    fun log(value: String)

    fun logError(error: Throwable)
}
