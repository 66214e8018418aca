package org.melvorix.slots.settings

import com.melvorix.onexcore.domain.PrefsSettingsManager
import org.melvorix.slots.settings.prefs.TestPrefsRepository

/**
 * The two flags come from TestPrefsRepository; prefsName and prefsKey always return fixed staging
 * hosts.
 */
class PrefsSettingsManagerImpl(private val testPrefsRepository: TestPrefsRepository) : PrefsSettingsManager {

    override val isFirstLaunch: Boolean
        get() = testPrefsRepository.isTestServerEnabled
    override val isNotificationsEnabled: Boolean
        get() = testPrefsRepository.isSecondTestServerEnabled
    override val prefsName: String
        get() = "https://staging-alpha.example"
    override val prefsKey: String
        get() = "https://staging-beta.example"

}
