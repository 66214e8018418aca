/*
 * Persists the SIP support settings in one private SharedPreferences file: a domain string, mute
 * and speaker flags, and four Long timing values. The file is opened lazily on the first property
 * access. Each getter reads straight from preferences and falls back to an empty string, false or
 * 0L when the key is absent. Each setter writes through its own editor with apply(). The class
 * keeps no copy of the values.
 */
package org.melvorix.slots.account.support.voicechat.sip

import android.content.Context
import android.content.SharedPreferences

class SipPrefs(context: Context) {
    /**
     * Lazy, so getSharedPreferences runs only on the first property access. The lambda keeps the
     * context for that moment.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences("Sip_Shared_Preferences", Context.MODE_PRIVATE)
    }
    private val prefs by prefsLazy

    var domain: String
        get() = prefs.getString(SHARED_PREFERENCES_DOMAIN, "") ?: ""
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate read already sees the new value.
            prefs.edit().putString(SHARED_PREFERENCES_DOMAIN, value).apply()
        }

    /**
     * Keeps the first resolved support domain (the one [domain] reads); an empty list clears it.
     */
    fun saveDomains(domains: List<String>) {
        domain = domains.firstOrNull().orEmpty()
    }

    var muteTag: Boolean
        get() = prefs.getBoolean(SHARED_PREFERENCES_MUTE_TAG, false)
        set(value) {
            prefs.edit().putBoolean(SHARED_PREFERENCES_MUTE_TAG, value)
                .apply()
        }

    var spreakerTag: Boolean
        get() = prefs.getBoolean(SHARED_PREFERENCES_SPREAKER_TAG, false)
        set(value) {
            prefs.edit().putBoolean(SHARED_PREFERENCES_SPREAKER_TAG, value)
                .apply()
        }

    /**
     * The four timing values read 0L until first set, so callers cannot tell "never stored" from a
     * stored zero.
     */
    var timeBlock: Long
        get() = prefs.getLong(SHARED_PREFERENCES_TIME_BLOCK, 0L)
        set(value) {
            prefs.edit().putLong(SHARED_PREFERENCES_TIME_BLOCK, value)
                .apply()
        }

    var timeCall: Long
        get() = prefs.getLong(SHARED_PREFERENCES_TIME_CALL, 0L)
        set(value) {
            prefs.edit().putLong(SHARED_PREFERENCES_TIME_CALL, value)
                .apply()
        }

    var endTimeBlock: Long
        get() = prefs.getLong(SHARED_PREFERENCES_END_TIME_BLOCK, 0L)
        set(value) {
            prefs.edit().putLong(SHARED_PREFERENCES_END_TIME_BLOCK, value)
                .apply()
        }

    var endTimeDelayBlock: Long
        get() = prefs.getLong(SHARED_PREFERENCES_END_TIME_DELAY_BLOCK, 0L)
        set(value) {
            prefs.edit().putLong(SHARED_PREFERENCES_END_TIME_DELAY_BLOCK, value)
                .apply()
        }

    /**
     * These strings are the stored keys. Renaming one makes values already saved under the old key
     * unreadable.
     */
    companion object {
        private const val SHARED_PREFERENCES_DOMAIN = "Sip_Shared_Preferences_domain"
        private const val SHARED_PREFERENCES_MUTE_TAG = "mute_tag"
        private const val SHARED_PREFERENCES_SPREAKER_TAG = "spreaker_tag"
        private const val SHARED_PREFERENCES_TIME_CALL = "TIME_CALL"
        private const val SHARED_PREFERENCES_TIME_BLOCK = "TIME_BLOCK"
        private const val SHARED_PREFERENCES_END_TIME_BLOCK = "END_TIME_BLOCK"
        private const val SHARED_PREFERENCES_END_TIME_DELAY_BLOCK = "END_TIME_DELAY_BLOCK"
    }
}
