/*
 * Parses the bundled localConfig.json asset into Settings once, at construction.
 */
package org.melvorix.slots.configs.store

import android.content.Context
import com.google.gson.Gson
import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.configs.models.responses.RemoteConfigResponse
import org.melvorix.slots.util.FileUtils

class MainConfigDataStore(context: Context, gson: Gson) {

    /**
     * Runs in the constructor; settings is null when the JSON has no Settings key.
     */
    val settings: Settings? = gson.fromJson(
        FileUtils.readAssetFile(context, "localConfig.json"),
        RemoteConfigResponse.Value::class.java
    ).settings

}
