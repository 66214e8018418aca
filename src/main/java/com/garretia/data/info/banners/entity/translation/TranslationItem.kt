package com.garretia.data.info.banners.entity.translation

import com.google.gson.JsonObject

/**
 * A banner's config translation: the named values of its "value" object (for example
 * "rule_info", the rules URL template). Gson builds it through ApiConfig's adapter.
 */
class TranslationItem(
    val entries: List<Entry> = emptyList()
) {
    class Entry(val name: String, val value: String)

    /**
     * Each key of the object becomes one entry; values that are not plain strings keep their
     * JSON text.
     */
    constructor(json: JsonObject) : this(
        json.entrySet().map { (key, value) ->
            Entry(key, if (value.isJsonPrimitive) value.asString else value.toString())
        }
    )
}

/** The banner entries' name for the config translation. */
typealias Translation = TranslationItem

/** The rules repository's name for the config translation. */
typealias BannerConfig = TranslationItem
