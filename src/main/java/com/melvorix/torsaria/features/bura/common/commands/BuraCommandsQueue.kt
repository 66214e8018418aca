/*
 * Runs enqueued commands one at a time, because each command's onFinished pulls the next one. The
 * listener hears when a run starts and when the queue drains. Commands only run once start is
 * called, and the running flag keeps a second chain from starting.
 */
package com.melvorix.torsaria.features.bura.common.commands

import java.util.concurrent.LinkedBlockingQueue

class BuraCommandsQueue(private val listener: QueueStateListener) : BuraCommand.Callback {
    private var running = false
    private val commands = LinkedBlockingQueue<BuraCommand>()

    interface QueueStateListener {
        fun onQueueStarted()
        fun onQueueEmpty()
    }

    private fun runNext() {
        if (commands.isEmpty()) {
            listener.onQueueEmpty()
            // This is reset after onQueueEmpty returns, so a start call made inside that listener
            // returns early.
            running = false
            return
        }
        val command = commands.remove()
        command.run(this)
    }

    override fun onFinished() {
        runNext()
    }

    fun enqueue(command: BuraCommand) {
        commands.add(command)
    }

    fun clear() {
        commands.clear()
    }

    fun start() {
        if (running) {
            return
        }
        if (!commands.isEmpty()) {
            running = true
            listener.onQueueStarted()
            commands.remove().run(this)
        }
    }

}
