/*
 * Told by CommandQueue when a run starts on a non-empty queue and when the queue runs empty.
 */
package com.melvorix.torsaria.features.common.commands

interface QueueListener {
    fun onQueueStarted()
    fun onQueueEmpty()
}
