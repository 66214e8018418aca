package ke

import commandqueue.CommandQueue
import commandqueue.DelayedCommand

/** A timed step of the queue: waits its delay, then runs its action. */
typealias QueuedAction = DelayedCommand

/**
 * The animation queue BuraActivity feeds, under the names it calls: commandqueue.CommandQueue
 * (what the fragment twin uses), with the listener told when a run starts and ends.
 */
class ActionQueue(listener: Listener) {

    interface Listener {
        fun onStart()

        fun onFinish()
    }

    private val queue = CommandQueue(object : CommandQueue.CommandQueueListener {
        override fun onQueueStarted() = listener.onStart()

        override fun onQueueFinished() = listener.onFinish()
    })

    fun add(action: QueuedAction) = queue.enqueue(action)

    /** Runs the queued actions in order; does nothing while a run is going on. */
    fun start() = queue.start()

    /** Drops the actions still waiting. */
    fun clear() = queue.clear()

    /** Drops the actions still waiting, so none runs against a destroyed screen. */
    fun release() = queue.clear()
}
