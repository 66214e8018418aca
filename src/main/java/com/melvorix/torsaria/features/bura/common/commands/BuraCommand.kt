/*
 * Runs a stored action, immediately or after a delay, then signals completion through Callback.
 * Delayed runs wait on the io scheduler and then execute on the Android main thread.
 */
package com.melvorix.torsaria.features.bura.common.commands

import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BuraCommand(private val delayMillis: Int, private val command: (() -> Unit)) {
    interface Callback {
        fun onFinished()
    }

    /**
     * The action runs before the callback, so a queue waiting on onFinished only moves on after
     * the action has returned.
     */
    private fun execute(callback: Callback) {
        command()
        callback.onFinished()
    }

    fun run(callback: Callback) {
        // Zero runs synchronously on the calling thread, with no scheduler hop.
        if (delayMillis == 0) {
            execute(callback)
        } else {
            Observable.just(null)
                .delay(delayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    execute(callback)
                }) { obj: Throwable -> obj.printStackTrace() }
        }
    }

}
