/*
 * Reads localConfig.json from the app assets once, at construction, parses it with Gson into
 * ConfigValues, and copies its settings, common and support sections into the exposed AppConfig.
 */
package app.config2

import android.content.Context
import app.config.ConfigValues
import app.config5.AppConfig
import com.google.gson.Gson
import org.melvorix.slots.util.ImageFileManager

class LocalConfigProvider(context: Context, gson: Gson) {
    val config: AppConfig

    init {
        val localConfig = gson.fromJson(
            ImageFileManager.readAssetText(context, "localConfig.json"),
            ConfigValues::class.java
        )
        config = AppConfig(
            settings = localConfig.settings,
            common = localConfig.common,
            support = localConfig.support
        )
    }
}
