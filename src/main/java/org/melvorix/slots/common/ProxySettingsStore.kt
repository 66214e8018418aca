/*
 * Reads proxy settings saved as JSON in the app component's prefs. The prefs are resolved lazily
 * on first use, and ProxySettings.empty() is returned whenever nothing usable is stored.
 */
package org.melvorix.slots.common

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melvorix.onexcore.data.network.IProxyProvider
import com.melvorix.onexcore.data.network.ProxySettings
import com.melvorix.utils.Prefs
import org.melvorix.slots.presentation.application.ApplicationLoader

class ProxySettingsStore: IProxyProvider {

    private val prefsLazy = lazy {
        ApplicationLoader.instance.appComponent().prefs()
    }
    private val gson = Gson()

    override fun getProxySettings(): ProxySettings {
        // Malformed JSON is caught and falls back to empty settings, the same as a null result
        // from Gson.
        return try {
            gson.fromJson(
                getPrefs().getString(PROXY_SETTINGS_PREF_KEY, ""),
                ProxySettings::class.java
            )
        }catch (e: JsonSyntaxException) {
            null
        }?: ProxySettings.empty()
    }

    private fun getPrefs(): Prefs = prefsLazy.value

    companion object {
        private const val PROXY_SETTINGS_PREF_KEY = "PREF_PROXY_SETTINGS"
    }
}
