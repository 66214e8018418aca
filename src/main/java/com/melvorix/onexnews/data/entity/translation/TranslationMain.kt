/*
 * Fills a raw JSON template with placeholder values and parses it into a Translation. translate
 * merges the lookup tables through buildPlaceholders and adds the caller's items, then
 * parseTranslation substitutes every key as plain text before parsing.
 */
package com.melvorix.onexnews.data.entity.translation

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.garretia.utilities.MoneyFormatter
import app.json.getNestedStringMap
import app.json.getMappedObject

data class TranslationMain(
    @SerializedName("main") private val info: String? = "",
    @SerializedName("currency") private val currency: Currency? = null,
    @SerializedName("vars") private val vars: Map<String, Map<String, String>>? = emptyMap(),
    @SerializedName("geo") private val geo: Map<String, Map<String, String>>? = emptyMap(),
    @SerializedName("refid") private val byRefId: Map<String, Map<String, String>>? = emptyMap()
){
    constructor(translation: JsonObject) : this(
        info = translation["main"].toString(),
        currency = translation.getMappedObject("currency", ::Currency),
        vars = translation.getNestedStringMap("vars"),
        geo = translation.getNestedStringMap("geo"),
        byRefId = translation.getNestedStringMap("refid")
    )

    fun getCurrency(): Currency? = currency

    /**
     * On equal keys, later maps win: language vars (falling back to en), then geo, then ref id
     * (both falling back to default), then currency vars.
     */
    private fun buildPlaceholders(lang: String, geoCode: String, refId: String, amount: Double, currencySymbol: String): Map<String, String>
            = (vars?.get(lang) ?: vars?.get("en") ?: mapOf()
            ) + (geo?.get(geoCode) ?: geo?.get("default") ?: mapOf()
            ) + (byRefId?.get(refId) ?: byRefId?.get("default") ?: mapOf()
            ) + (currency?.vars ?: mapOf()).map {
        // Only currency values are scaled; for example, 2.0 with amount 50.0 becomes 100.0
        // formatted with currencySymbol.
        it.key to MoneyFormatter.formatWithCurrency(it.value * amount, currencySymbol)
    }
        .toMap()

    /**
     * Keys are replaced in map iteration order, so text inserted by one replacement can be matched
     * by a later key.
     */
    private fun parseTranslation(json: String, vars: Map<String, String>, service: String): Translation {
        val parser = JsonParser()

        // Substitute every placeholder key in the raw JSON before parsing it
        return vars.entries.fold(json) { acc, (searchable, replaceable) -> acc.replace(searchable, replaceable) }
            .let { parser.parse(it) }
            .asJsonObject
            .let { Translation(it, service) }
    }

    fun translate(
        lang: String,
        geoCode: String,
        id: Int,
        amount: Double,
        currencySymbol: String,
        items: Map<String, String>,
        service: String
    ) = parseTranslation(
        json = info ?: "",
        vars = buildPlaceholders(lang, geoCode, "$id", amount, currencySymbol) + items,
        service = service
    )
}
