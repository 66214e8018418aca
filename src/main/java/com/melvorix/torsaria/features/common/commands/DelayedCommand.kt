package com.melvorix.torsaria.features.common.commands

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.o_2
import java.util.concurrent.TimeUnit

/**
 * Runs the command after delayMillis on the main thread. If the command throws, onFinished is
 * never called and the queue stalls.
 */
class DelayedCommand(private val delayMillis: Int,
                     private val command: () -> Unit = {}) {

    @SuppressLint("CheckResult")
    fun schedule(listener: CommandCallback) {
        o_2.o0(listener)
            .u(delayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.b())
            .u0(AndroidSchedulers.mainThread())
            .P0({ runAndNotify(it) }) { printError(it) }
    }

    private fun runAndNotify(listener: CommandCallback) {
        command()
        listener.onFinished()
    }

    private fun printError(t: Throwable) {
        t.printStackTrace()
    }
}
