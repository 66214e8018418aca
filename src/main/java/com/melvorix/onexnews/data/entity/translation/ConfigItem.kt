/*
 * Pairs a type string with an endpoint URL; the JsonObject constructor reads both with parseString
 * so Config can build each list element from raw JSON.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.network.gson.parseString

data class ConfigItem(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("endpoint_url")
    val endpointUrl: String? = ""
) {
    constructor(it: JsonObject) : this(
        it.parseString("type"),
        it.parseString("endpoint_url")
    )
}
