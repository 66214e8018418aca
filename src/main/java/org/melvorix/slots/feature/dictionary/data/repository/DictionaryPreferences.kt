/*
 * Stores each dictionary's last-update timestamp in preferences, along with the language it was
 * saved under. When the language changes, getLastUpdate reports 0 and the dictionary is reloaded
 * in full. saveLastUpdate writes both entries, while clearLastUpdates zeroes every timestamp and
 * leaves the language entries as they are.
 */
package org.melvorix.slots.feature.dictionary.data.repository

import android.text.TextUtils
import app.prefs2.UnsecurePreferences
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.data.DictionaryUpdateKey

class DictionaryPreferences(
    private val prefs: UnsecurePreferences,
    private val appSettingsManager: AppSettingsManager,
) {
    private val lastLngUpdateKey = "dictionarites_last_lng_update"

    /**
     * If no language has been stored yet, the default is lang itself, so the first read counts as
     * unchanged.
     */
    private fun isLanguageUnchanged(key: DictionaryUpdateKey, lang: String) =
        TextUtils.equals(lang, prefs.getString(buildLastUpdateKey(key), lang))

    fun saveLastUpdate(key: DictionaryUpdateKey, lastUpdate: Long, lang: String) {
        prefs.putString(buildLastUpdateKey(key), lang)
        prefs.putLong(key.prefsKey, lastUpdate)
    }

    fun getLastUpdate(key: DictionaryUpdateKey): Long {
        val lang = appSettingsManager.languageCode
        return if (isLanguageUnchanged(key, lang)) {
            prefs.getLong(key.prefsKey, 0)
        } else {
            0
        }
    }

    private fun buildLastUpdateKey(key: DictionaryUpdateKey) = "${lastLngUpdateKey}_${key.prefsKey}"

    fun clearLastUpdates() {
        resetPreferences(prefs)
    }

    companion object {
        /**
         * Only the timestamps are reset, so any later getLastUpdate call reads 0.
         */
        private fun resetPreferences(prefs: UnsecurePreferences) {
            DictionaryUpdateKey.values().forEach {
                prefs.putLong(it.prefsKey, 0)
            }
        }
    }
}
