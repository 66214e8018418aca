/*
 * Holds a white URL, a list of ConfigItem entries and FeatureToggles, filled either by Gson
 * through the annotated keys or by hand from a JsonObject.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.json.getMappedList
import app.json.getMappedObject
import com.melvorix.onexcore.data.network.gson.parseString

class Config(
    @SerializedName("white_url")
    val whiteUrl: String? = "",
    @SerializedName("generated_urls")
    val items: List<ConfigItem>? = emptyList(),
    @SerializedName("feature_toggles")
    private val toggles: FeatureToggles? = null,
) {
    /**
     * Manual path: each list element goes through ConfigItem(obj) and the nested object through
     * FeatureToggles(obj), so every class parses its own keys.
     */
    constructor(it: JsonObject) : this(
        it.parseString("white_url"),
        it.getMappedList("generated_urls") { obj -> ConfigItem(obj) },
        it.getMappedObject<FeatureToggles>("feature_toggles") { obj -> FeatureToggles(obj) }
    )
}
