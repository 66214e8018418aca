/*
 * Passes each configuration change to a lambda so the caller can react to it; low-memory notices
 * are ignored.
 */
package org.melvorix.slots.settings.language

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ApplicationCallbacksWatcher(private val callback: (Configuration) -> Unit) :
    ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        callback(newConfig)
    }

    override fun onLowMemory() {}
}
