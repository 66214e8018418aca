/*
 * Keeps per-dictionary update timestamps in Prefs, tied to the user agent they were saved under,
 * so a changed user agent makes every dictionary report 0.
 */
package org.melvorix.slots.dictionary.repository

import android.text.TextUtils
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.utils.Prefs
import org.melvorix.slots.util.starter.DictionariesItems

class DictionaryAppRepository(
    private val prefs: Prefs,
    private val appSettingsManager: AppSettingsManager
) {

    private val lastLngUpdateKey: String = "dictionarites_last_lng_update"

    private val isLanguageUpdated: Boolean
        get() {
            val userAgent = appSettingsManager.userAgent
            // With nothing stored, the default is the current user agent, so the check passes.
            return TextUtils.equals(userAgent, prefs.getString(lastLngUpdateKey, userAgent))
        }

    fun getLastUpdate(key: DictionariesItems): Long {
        return if (isLanguageUpdated) prefs.getLong(key.prefsKey, 0) else 0
    }

    fun saveLastUpdate(key: DictionariesItems, time: Long) {
        prefs.putString(lastLngUpdateKey, appSettingsManager.userAgent)
        // The user agent is saved with the timestamp so later getLastUpdate calls accept it.
        prefs.putLong(key.prefsKey, time)
    }

    fun resetTimestamps() {
        resetAllTimestamps(prefs)
    }

    companion object {
        private fun resetAllTimestamps(prefs: Prefs) {
            // Only timestamps are zeroed; the stored user agent stays.
            DictionariesItems.values().forEach {
                prefs.putLong(it.prefsKey, 0L)
            }
        }
    }
}
