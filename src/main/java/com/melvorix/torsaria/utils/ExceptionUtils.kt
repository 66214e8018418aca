/*
 * Searches a throwable and then its chain of causes, recursing one cause at a time, for the first
 * one that is an instance of tClass; null input or a chain that ends without a match gives null.
 */
package com.melvorix.torsaria.utils

object ExceptionUtils {

    fun <T : Throwable> findCause(throwable: Throwable?, tClass: Class<T>): T? {
        return if (throwable == null) {
            null
        } else {
            if (tClass.isInstance(throwable)) {
                throwable as T
            } else {
                if (throwable.cause != null) {
                    findCause(throwable.cause, tClass)
                } else {
                    null
                }
            }
        }
    }
}
