/*
 * Runs queued DelayedCommands one at a time: each command's callback calls runNext, which
 * schedules the next command or, on an empty queue, notifies the listener and clears running.
 * start does nothing while a run is active, and enqueue never starts a run. startDelayed waits on
 * the io scheduler and then calls start on the main thread.
 */
package com.melvorix.torsaria.features.common.commands

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class CommandQueue(private val listener: QueueListener?) {
    private val commands: LinkedBlockingQueue<DelayedCommand> = LinkedBlockingQueue()

    private var running: Boolean = false

    /**
     * Called from each command's callback; on an empty queue it reports onQueueEmpty and ends the
     * run.
     */
    fun runNext() {
        if (commands.isEmpty()) {
            listener?.onQueueEmpty()
            running = false
            return
        }

        commands.remove().schedule(object : CommandCallback {
            override fun onFinished() {
                runNext()
            }
        })
    }

    fun start() {
        // Example: commands with delays 100, 200 and 0 ms are enqueued. start reports
        // onQueueStarted and runs them after about 100, 300 and 300 ms, then reports onQueueEmpty.
        // On an empty queue nothing is reported.
        if (running) return

        if (!commands.isEmpty()) {
            listener?.onQueueStarted()
            running = true
            commands.remove().schedule(object : CommandCallback {
                override fun onFinished() {
                    runNext()
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    fun startDelayed(delay: Int) {
        // The subscription is not kept, so the delay cannot be cancelled; errors are only printed.
        Observable.just("")
            .delay(delay.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.onDelayElapsed(it) }) { this.printError(it) }
    }

    private fun onDelayElapsed(s: String) {
        start()
    }

    private fun printError(t: Throwable) {
        t.printStackTrace()
    }

    fun enqueue(command: DelayedCommand) {
        // Commands added during a run are picked up by runNext in order.
        commands.add(command)
    }

    fun clear() {
        // Removes only pending commands; a command already scheduled still runs and its callback
        // then finds the queue empty and reports onQueueEmpty.
        commands.clear()
    }

    companion object
}
