/*
 * Two no-argument callbacks that implementers provide, one for retry and one for cancel.
 */
package net.quameren

interface AppSettingsListener {
    fun onRetry()
    fun onCancel()
}
