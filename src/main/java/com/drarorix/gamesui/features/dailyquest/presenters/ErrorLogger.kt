/*
 * Prints a throwable's stack trace when used as the error logging callback.
 */
package com.drarorix.gamesui.features.dailyquest.presenters

internal object ErrorLogger : (Throwable) -> Unit{
    override fun invoke(it: Throwable) = it.printStackTrace()
}
