/*
 * Callbacks a command queue fires when a chain of commands starts and when the queue runs empty.
 */
package com.melvorix.torsaria.features.common.commands

interface CasinoCommandsListener {
    fun onQueueStarted()
    fun onQueueFinished()
}
