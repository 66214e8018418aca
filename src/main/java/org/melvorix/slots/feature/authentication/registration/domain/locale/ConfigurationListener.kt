/*
 * Passes every configuration change to a constructor-supplied callback and ignores low-memory
 * notices. LocaleController uses it to reapply the language after a change.
 */
package org.melvorix.slots.feature.authentication.registration.domain.locale

import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * Слушатель изменения конфигурации приложения.
 */
internal class ConfigurationListener(
    private val callback: (Configuration) -> Unit,
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        callback(newConfig)
    }

    override fun onLowMemory() {}
}
