/*
 * Root object Gson fills from the config's Settings, Common and Support sections.
 */
package app.config5

import com.google.gson.annotations.SerializedName

class AppConfig(
    @SerializedName("Settings")
    val settings: SettingsConfig,
    @SerializedName("Common")
    val common: CommonConfig,
    @SerializedName("Support")
    val support: SupportInfo
)
