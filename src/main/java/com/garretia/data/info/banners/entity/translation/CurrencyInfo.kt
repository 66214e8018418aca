package com.garretia.data.info.banners.entity.translation

import app.json.getIntMap
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The currency block of a translation: the currency id and the amount for each placeholder,
 * which TranslationMain scales and formats.
 */
class CurrencyInfo(
    @SerializedName("curId")
    val currencyId: Long = 0,
    @SerializedName("vars")
    private val vars: Map<String, Int>? = emptyMap()
) {
    constructor(json: JsonObject) : this(
        json.get("curId")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L,
        json.getIntMap("vars")
    )

    fun rates(): Map<String, Int> = vars.orEmpty()
}
