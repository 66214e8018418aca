/*
 * Runs queued DelayedCommands one at a time and starts the next one only after the current one
 * calls onFinished. It notifies a listener once when a run begins and once when the queue drains.
 */
package commandqueue

import java.util.concurrent.LinkedBlockingQueue

class CommandQueue(private val listener: CommandQueueListener) : DelayedCommand.Listener {

    /**
     * True from a successful start until runNext finds the queue empty, so a second start call
     * cannot launch a parallel chain.
     */
    private var executing = false
    private val queue = LinkedBlockingQueue<DelayedCommand>()

    interface CommandQueueListener {
        fun onQueueStarted()

        fun onQueueFinished()
    }

    /**
     * On an empty queue it reports finish and resets executing, which ends the chain.
     */
    private fun runNext() {
        if (queue.isEmpty()) {
            listener.onQueueFinished()
            executing = false
            return
        }
        val command = queue.remove()
        command.execute(this)
    }

    fun start() {
        if (executing) {
            return
        }
        // An empty queue makes start do nothing, and neither listener callback fires.
        if (!queue.isEmpty()) {
            executing = true
            listener.onQueueStarted()
            runNext()
        }
    }

    override fun onFinished() {
        runNext()
    }

    fun enqueue(delayedCommand: DelayedCommand) {
        queue.add(delayedCommand)
    }

    /**
     * Drops pending commands only, so a command already running still calls onFinished, and the
     * run then ends on the empty queue.
     */
    fun clear() {
        queue.clear()
    }
}
