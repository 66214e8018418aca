package org.melvorix.slots.configs.domain

import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.configs.store.MainConfigDataStore

/**
 * Passes settings straight through from the data store, with no caching or mapping.
 */
class MainConfigRepository(private val mainConfigDataStore: MainConfigDataStore) {
    fun getSettings(): Settings {
        return requireNotNull(mainConfigDataStore.settings) { "localConfig.json holds no settings" }
    }

    /** The older screens' names for the main config: the same settings. */
    fun getConfig(): Settings = getSettings()

    fun getMainConfig(): Settings = getSettings()
}
