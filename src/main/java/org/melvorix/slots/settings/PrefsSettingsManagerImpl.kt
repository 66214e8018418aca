/*
 * Implements PrefsSettingsManager by reading two test-server flags from TestPrefsRepository and
 * returning fixed strings.
 */
package org.melvorix.slots.settings

import com.melvorix.onexcore.domain.PrefsSettingsManager
import org.melvorix.slots.settings.prefs.TestPrefsRepository

class PrefsSettingsManagerImpl(private val testPrefsRepository: TestPrefsRepository) : PrefsSettingsManager {

    /**
     * The result is exactly the repository's isTestServerEnabled flag.
     */
    override fun isFirstLaunch(): Boolean =
        testPrefsRepository.isTestServerEnabled
    override fun isNotificationsEnabled(): Boolean =
        testPrefsRepository.isSecondTestServerEnabled
    /**
     * Name and key are constant strings, so every caller gets the same values.
     */
    override fun getPrefsName(): String =
        "https://staging-alpha.example"
    override fun getPrefsKey(): String =
        "https://staging-beta.example"

}
