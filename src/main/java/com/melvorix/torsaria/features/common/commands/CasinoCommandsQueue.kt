/*
 * Runs delayed commands one at a time, in the order they were enqueued. start takes the first
 * command and sets the running flag. Each command's finish callback calls runNext, which takes the
 * next command, so commands enqueued mid-chain still run. When runNext finds the queue empty, it
 * notifies the listener and clears the flag so a later start can begin a new chain.
 */
package com.melvorix.torsaria.features.common.commands

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CasinoCommandsQueue(
        private val listener: CasinoCommandsListener?
) {

    /**
     * Set only when start launches a non-empty chain; while it is true, further start calls do
     * nothing.
     */
    private var running = false
    private val commands: LinkedBlockingQueue<CasinoLongCommand>

    init {
        commands = LinkedBlockingQueue()
    }

    fun enqueue(command: CasinoLongCommand) {
        commands.add(command)
    }

    fun clear() {
        commands.clear()
    }

    fun runNext() {
        if (commands.isEmpty()) {
            listener?.onQueueFinished()
            running = false
            return
        }

        val command = commands.remove()
        command.run(object : CasinoNextCommandListener {
            override fun onFinished() {
                runNext()
            }
        })
    }

    fun start() {
        if (running) return

        if (!commands.isEmpty()) {
            listener?.onQueueStarted()
            running = true

            val command = commands.remove()
            command.run(object : CasinoNextCommandListener {
                override fun onFinished() {
                    runNext()
                }
            })
        }
    }

    /**
     * Waits millis on the io scheduler, then calls start on the Android main thread; errors only
     * print their stack trace.
     */
    fun runDelayed(millis: Int) {
        Observable.just<Void>(null)
                .delay(millis.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1{ start() }, Action1{ t -> t.printStackTrace() })
    }
}
