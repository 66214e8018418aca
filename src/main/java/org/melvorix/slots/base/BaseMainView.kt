/*
 * Main-screen callbacks; onSessionExpired does nothing unless an implementer overrides it.
 */
package org.melvorix.slots.base

interface BaseMainView {
    fun setNavigationVisibility(toolbarVisible: Boolean, navBarVisible: Boolean)

    fun showAlert(alertTimerDelay: AlertTimerDelay)

    fun onSessionExpired() {}
}
