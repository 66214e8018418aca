/*
 * Persists SIP-related settings in one private SharedPreferences file: a list of domains stored as
 * a JSON string through Gson, plus several Long values and two Boolean flags. Every getter reads
 * straight from the file and falls back to 0 or false when the key is absent. Every setter writes
 * one key and commits it with apply(), so the in-memory value is visible at once while the disk
 * write happens in the background. No copies are cached here, so a getter returns what the latest
 * setter stored.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SipPreferences(
    context: Context,
    private val gson: Gson
) {
    /**
     * Opened lazily, so the file is looked up on the first read or write rather than when the
     * object is constructed.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            SIP_DOMAINS_SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    private fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }

    fun getDomains(): List<String> {
        // Domains are kept as one JSON array string; the TypeToken gives Gson the generic
        // List<String> type that type erasure would otherwise lose.
        val domainsJson = getPreferences().getString(SIP_DOMAINS_SHARED_PREFERENCES_KEY, "")
        val domainsType = object : TypeToken<List<String>>() {}.type
        val domains = gson.fromJson<List<String>>(domainsJson, domainsType)

        // When Gson has nothing to parse it yields null, so callers get an empty list instead.
        return domains ?: emptyList()
    }

    fun getTimeBlock(): Long = getPreferences().getLong(TIME_BLOCK, 0)

    fun getEndTimeBlock(): Long = getPreferences().getLong(END_TIME_BLOCK, 0)

    fun getEndTimeDelayBlock(): Long = getPreferences().getLong(END_TIME_DELAY_BLOCK, 0)

    fun isMuteTag(): Boolean = getPreferences().getBoolean(MUTE_TAG, false)

    fun isSpreakerTag(): Boolean = getPreferences().getBoolean(SPREAKER_TAG, false)

    fun getTimeCall(): Long = getPreferences().getLong(TIME_CALL, 0)

    fun setDomains(domains: List<String>) {
        // Serialises with the same List<String> type that getDomains reads back, so a round trip
        // returns the same strings in the same order.
        val domainsType = object : TypeToken<List<String>>() {}.type
        getPreferences()
            .edit()
            .putString(SIP_DOMAINS_SHARED_PREFERENCES_KEY, gson.toJson(domains, domainsType))
            .apply()
    }

    fun setEndTimeBlock(value: Long) {
        getPreferences().edit()
            .putLong(END_TIME_BLOCK, value)
            .apply()
    }

    fun setEndTimeDelayBlock(value: Long) {
        getPreferences().edit()
            .putLong(END_TIME_DELAY_BLOCK, value)
            .apply()
    }

    fun setMuteTag(value: Boolean) {
        getPreferences().edit()
            .putBoolean(MUTE_TAG, value)
            .apply()
    }

    fun setSpreakerTag(value: Boolean) {
        getPreferences().edit()
            .putBoolean(SPREAKER_TAG, value)
            .apply()
    }

    fun setTimeBlock(value: Long) {
        getPreferences().edit()
            .putLong(TIME_BLOCK, value)
            .apply()
    }

    fun setTimeCall(value: Long) {
        getPreferences().edit()
            .putLong(TIME_CALL, value)
            .apply()
    }

    /**
     * These key names are part of the stored data: renaming any of them leaves earlier values
     * unread, and the getters then fall back to their defaults.
     */
    companion object {
        private const val SIP_DOMAINS_SHARED_PREFERENCES_NAME =
            "Sip_Shared_Preferences"

        private const val SIP_DOMAINS_SHARED_PREFERENCES_KEY =
            "Sip_Shared_Preferences_domain"

        private const val TIME_BLOCK = "TIME_BLOCK"
        private const val END_TIME_BLOCK = "END_TIME_BLOCK"
        private const val END_TIME_DELAY_BLOCK = "END_TIME_DELAY_BLOCK"
        private const val MUTE_TAG = "mute_tag"
        private const val SPREAKER_TAG = "spreaker_tag"
        private const val TIME_CALL = "TIME_CALL"
    }
}
