package org.melvorix.slots.feature.dictionary.data.repository

import android.text.TextUtils
import app.prefs2.UnsecurePreferences
import common.model.AppSettingsManager
import org.melvorix.slots.data.DictionaryUpdateKey

class DictionaryPreferences(
    private val prefs: UnsecurePreferences,
    private val appSettingsManager: AppSettingsManager,
) {
    private val lastLngUpdateKey = "dictionarites_last_lng_update"

    /**
     * With nothing stored the default equals lang, so the language counts as unchanged.
     */
    private fun isLanguageUnchanged(lang: String) =
        TextUtils.equals(lang, prefs.getString(lastLngUpdateKey, lang))

    fun saveLastUpdate(key: DictionaryUpdateKey, lastUpdate: Long, lang: String) {
        prefs.putString3(buildLastUpdateKey(key), lang)
        prefs.putLong3(key.prefsKey, lastUpdate)
    }

    fun getLastUpdate(key: DictionaryUpdateKey): Long {
        val lang = appSettingsManager.lang
        return if (isLanguageUnchanged(lang)) {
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
         * Zeroes only the timestamps; the saved language entries stay.
         */
        private fun resetPreferences(prefs: UnsecurePreferences) {
            DictionaryUpdateKey.values().forEach {
                prefs.putLong3(it.prefsKey, 0)
            }
        }
    }
}
