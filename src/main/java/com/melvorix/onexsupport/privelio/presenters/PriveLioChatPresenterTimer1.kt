/*
 * Adapts a Kotlin lambda to an RxJava Action, calling it on each run.
 */
package com.melvorix.onexsupport.privelio.presenters

import io.reactivex.functions.Action

internal class PriveLioChatPresenterTimer1(
    private val function: () -> Unit
) : Action {
    override fun run() {
        function.invoke()
    }
}
