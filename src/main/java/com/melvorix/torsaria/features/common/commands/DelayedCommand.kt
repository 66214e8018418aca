/*
 * Waits delayMillis on the io scheduler, then on the main thread runs its command and calls the
 * callback's onFinished. The default command does nothing, so such an instance acts as a pause in
 * a CommandQueue.
 */
package com.melvorix.torsaria.features.common.commands

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedCommand(private val delayMillis: Int,
                     private val command: () -> Unit = {}) {

    @SuppressLint("CheckResult")
    fun schedule(listener: CommandCallback) {
        // Each call schedules its own delayed run; the subscription is not kept, so it cannot be
        // cancelled.
        Observable.just(listener)
            .delay(delayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ runAndNotify(it) }) { printError(it) }
    }

    private fun runAndNotify(listener: CommandCallback) {
        // The command runs before onFinished, so the queue schedules the next command only after
        // this one's work.
        command()
        listener.onFinished()
    }

    private fun printError(t: Throwable) {
        t.printStackTrace()
    }
}
