/*
 * Converts a Long to Int, keeping only the low 32 bits when out of range.
 */
package com.melvorix.onexsupport.privelio.presenters

import io.reactivex.functions.Function

internal object PriveLioChatPresenterTimer2 : Function<Long, Int> {
    override fun apply(it: Long): Int = it.toInt()
}
