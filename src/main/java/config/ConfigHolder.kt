/*
 * Parses a JSON string with Gson into the app config and exposes its common, settings and support
 * sections. Parsing happens once, on the first read of any section.
 */
package config

import com.google.gson.Gson
import app.config5.CommonConfig
import app.config5.AppConfig as Config
import app.config5.SettingsConfig
import app.config5.SupportInfo as SupportConfig

class ConfigHolder(gson: Gson, json: String) {
    /**
     * lazy delays parsing until a section is first read and then reuses the result, so a Gson
     * failure is thrown from that read.
     */
    private val config = lazy { gson.fromJson(json, Config::class.java) }

    private val loadedConfig: Config
        get() = config.value

    val commonConfig: CommonConfig
        get() = loadedConfig.common

    val settingsConfig: SettingsConfig
        get() = loadedConfig.settings

    val supportConfig: SupportConfig
        get() = loadedConfig.support
}
