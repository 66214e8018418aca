package com.melvorix.torsaria.features.common.commands

/**
 * Older names of the command queue: a queue of timed actions run one after another.
 */
typealias ActionQueue = CommandQueue

typealias TimedAction = DelayedCommand

/**
 * A queue listener told to lock the controls while the queue runs and to free them once it is
 * empty.
 */
interface ActionQueueListener : QueueListener {
    fun enableControls()
    fun disableControls()

    override fun onQueueStarted() = disableControls()
    override fun onQueueEmpty() = enableControls()
}
