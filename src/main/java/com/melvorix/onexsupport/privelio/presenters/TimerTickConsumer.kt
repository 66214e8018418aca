/*
 * Passes the remaining count to callback: total minus the tick, so 10 and 3 give 7.
 */
package com.melvorix.onexsupport.privelio.presenters

import io.reactivex.functions.Consumer

internal class TimerTickConsumer(
    private val callback: (Int) -> Unit,
    private val total: Int,
) : Consumer<Int> {
    override fun accept(t: Int) = callback(total - t)
}
