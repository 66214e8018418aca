/*
 * Supplies proxy settings by parsing, on every read, a JSON string stored in unsecured preferences
 * with Gson, and returns the default settings when no valid value is stored. Preferences are
 * fetched lazily from the application component, so the first read requires
 * ApplicationLoader.instance to be initialized.
 */
package org.melvorix.slots.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.network2.ProxySettings
import app.network2.ProxySettingsProvider
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.prefs2.UnsecurePreferences

class ProxySettingsStorage : ProxySettingsProvider {

    private val prefsProvider by lazy { ApplicationLoader.instance.appComponent.unsecurePreferences }
    private val gson = Gson()

    override val proxySettings: ProxySettings
        get() {
            // Malformed JSON or a null parse result both fall back to ProxySettings.createDefault().
            val stored = try {
                // A missing key reads as an empty string, which Gson parses to null rather than
                // throwing.
                gson.fromJson(prefs.getString(prefsKey, ""), ProxySettings::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            }

            return stored ?: ProxySettings.createDefault()
        }

    private val prefs: UnsecurePreferences
        get() = prefsProvider

    companion object {
        private const val prefsKey = "PREF_PROXY_SETTINGS"
    }
}
