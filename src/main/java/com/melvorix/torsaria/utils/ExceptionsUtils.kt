/*
 * Walks a throwable's cause chain, starting with the throwable itself, and returns the first link
 * of the given class, or null when none matches.
 */
package com.melvorix.torsaria.utils

object ExceptionsUtils {

    fun <T : Throwable> findCause(e: Throwable?, tClass: Class<T>): T? {
        return when {
            e != null -> {
                if (tClass.isInstance(e)) {
                    tClass.cast(e)
                } else {
                    findCause(e.cause, tClass)
                }
            }
            else -> null
        }
    }
}
