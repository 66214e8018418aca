/*
 * Tells a DelayedCommand's caller that its command has run; CommandQueue uses it to start the next
 * command.
 */
package com.melvorix.torsaria.features.common.commands

interface CommandCallback {
    fun onFinished()
}
