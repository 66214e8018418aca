/*
 * Receiver for three user actions: exit, retry or continue.
 */
package org.melvorix.slots.geo

interface BlockedCallback {

	fun onExit()

	fun onRetry()

	fun onContinue()
}
