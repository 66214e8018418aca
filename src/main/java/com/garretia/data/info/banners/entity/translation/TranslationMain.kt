/*
 * Fills a banner's translation template and parses it into a TranslationEntry. Variables are
 * picked from the vars, geo and refid maps by language, geo and referral id, each with a fallback
 * key, and currency rates are scaled by a multiplier. Caller items are merged on top. Each key is
 * then replaced as plain text in the template before the text is parsed as JSON.
 */
package com.garretia.data.info.banners.entity.translation

import app.files.ValueFormatter
import app.json.getMappedObject
import app.json.getNestedStringMap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

data class TranslationMain(
    @SerializedName("main") private val info: String? = "",
    @SerializedName("currency") val currency: CurrencyInfo? = null,
    @SerializedName("vars") private val vars: Map<String, Map<String, String>>? = emptyMap(),
    @SerializedName("geo") private val geo: Map<String, Map<String, String>>? = emptyMap(),
    @SerializedName("refid") private val byRefId: Map<String, Map<String, String>>? = emptyMap()
) {
    /**
     * A primitive "main" is kept as its string value, while an object or array is kept as its JSON
     * text.
     */
    constructor(json: JsonObject) : this(
        json["main"].let { if (it.isJsonPrimitive) it.asString else it.toString() },
        json.getMappedObject("currency") { CurrencyInfo(it) },
        json.getNestedStringMap("vars"),
        json.getNestedStringMap("geo"),
        json.getNestedStringMap("refid")
    )

    fun getTranslation(
        lang: String,
        geo: String,
        refId: Int,
        multiplier: Double,
        currencySymbol: String,
        items: Map<String, String>,
        service: String,
        rulesFormatter: ValueFormatter
    ): TranslationEntry {
        val variables = buildVariables(rulesFormatter, lang, geo, refId.toString(), multiplier, currencySymbol)
        // Items are added last, so on a shared key the caller's value wins.
        return createTranslation(info ?: "", variables + items, service)
    }

    private fun buildVariables(
        formatter: ValueFormatter,
        lang: String,
        geo: String,
        refId: String,
        multiplier: Double,
        currencySymbol: String
    ): Map<String, String> {
        val base = vars?.get(lang) ?: vars?.get("en") ?: emptyMap()
        val geoVars = this.geo?.get(geo) ?: this.geo?.get("default") ?: emptyMap()
        val refIdVars = this.byRefId?.get(refId) ?: this.byRefId?.get("default") ?: emptyMap()
        val currencyMap = currency?.rates()?.mapValues {
            // Each rate is cut to an integer before scaling: a rate of 10 with multiplier 2.5
            // becomes 25.0, which is then rounded and formatted with the symbol.
            formatter.formatValue(formatter.roundValue(it.value.toInt() * multiplier), currencySymbol)
        } ?: emptyMap()
        // Later maps win on shared keys, so currency amounts override referral, geo and language
        // variables.
        return base + geoVars + refIdVars + currencyMap
    }

    private fun createTranslation(
        template: String,
        replacements: Map<String, String>,
        service: String
    ): TranslationEntry {
        val parser = JsonParser()
        // Substitutes every variable key in the template with its value before parsing.
        val result = replacements.entries.fold(template) { acc, (key, value) ->
            acc.replace(key, value)
        }
        // Gson throws if the filled text is not valid JSON or is not a JSON object.
        val title = parser.parse(result).asJsonObject
        return TranslationEntry(title, service)
    }
}
