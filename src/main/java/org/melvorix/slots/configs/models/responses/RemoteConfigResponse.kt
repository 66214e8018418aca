/*
 * Gson model for a config JSON object whose "Settings" key maps to nullable Settings.
 */
package org.melvorix.slots.configs.models.responses

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.configs.models.Settings

class RemoteConfigResponse {

    data class Value(
        @SerializedName("Settings")
        val settings: Settings?
    )
}
