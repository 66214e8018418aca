/*
 * Gson fills these three fields from the Settings, Common and Support keys of the configuration
 * JSON.
 */
package app.config

import app.config5.CommonConfig
import app.config5.SettingsConfig
import app.config5.SupportInfo
import com.google.gson.annotations.SerializedName

data class ConfigValues(
    @SerializedName("Settings") val settings: SettingsConfig,
    @SerializedName("Common") val common: CommonConfig,
    @SerializedName("Support") val support: SupportInfo
)
