/*
 * Gson deserializer that builds a Config from a JSON object with Settings, Common, Bets and
 * Support sections. Each section is deserialized through the context into its model type and then
 * passed to validateRequiredFields. That check throws JsonParseException when a @JsonRequired
 * field is null, at any depth reached through required fields. Input that is not a JSON object
 * yields null.
 */
package com.melvorix.config.data.reflection

import annotations.JsonRequired
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import models.BetsConfig
import models.CommonConfig
import models.Config
import models.CyberSportSettings
import models.SupportConfig
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.logging.Level
import java.util.logging.Logger

class ConfigDeserializer : JsonDeserializer<Config> {
    /**
     * These type tokens give context.deserialize the target Type of each section.
     */
    internal class SettingsTypeToken : TypeToken<CyberSportSettings?>()
    internal class CommonTypeToken : TypeToken<CommonConfig?>()
    internal class BetsTypeToken : TypeToken<BetsConfig?>()
    internal class SupportTypeToken : TypeToken<SupportConfig?>()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Config? {
        if (json == null || json !is JsonObject) {
            return null
        }

        val jsonObject: JsonObject = json

        /**
         * If the Settings key is absent, deserialize returns null and this non-null cast throws,
         * so every section must be present; the same holds for the three sections below.
         */
        val cyberSport: CyberSportSettings = context.deserialize<Any>(
            jsonObject["Settings"],
            SettingsTypeToken().type
        ) as CyberSportSettings

        /**
         * Each section is validated right after parsing, so the first section with a missing
         * required field stops the whole parse.
         */
        validateRequiredFields(cyberSport::class.java.declaredFields, cyberSport)

        val common: CommonConfig = context.deserialize<Any>(
            jsonObject["Common"],
            CommonTypeToken().type
        ) as CommonConfig

        validateRequiredFields(common::class.java.declaredFields, common)

        val bets: BetsConfig = context.deserialize<Any>(
            jsonObject["Bets"],
            BetsTypeToken().type
        ) as BetsConfig

        validateRequiredFields(bets::class.java.declaredFields, bets)

        val support: SupportConfig = context.deserialize<Any>(
            jsonObject["Support"],
            SupportTypeToken().type
        ) as SupportConfig

        validateRequiredFields(support::class.java.declaredFields, support)

        return Config(
            cyberSportSettings = cyberSport,
            common = common,
            bets = bets,
            support = support
        )
    }

    // Recursively checks that every field marked with @JsonRequired has a value.
    private fun validateRequiredFields(fields: Array<Field>, o: Any?) {
        for (field in fields) {
            // Only declaredFields are scanned, so inherited fields go unchecked; fields without
            // the annotation are neither checked nor descended into.
            val annotation = field.getAnnotation(JsonRequired::class.java)
            if (annotation != null) {
                try {
                    field.isAccessible = true
                    val value = field[o]
                    if (value == null) {
                        // Not caught below, so it leaves deserialize; for example, a required
                        // field left out of Common fails with "Missing field in JSON: " plus that
                        // field's name.
                        throw JsonParseException("Missing field in JSON: " + field.name)
                    }
                    // Descends into the value's own fields, so a non-null required object still
                    // has its required children checked.
                    validateRequiredFields(value.javaClass.declaredFields, value)
                } catch (ex: IllegalArgumentException) {
                    // Reflection failures are logged and skipped, so that field passes validation.
                    Logger.getLogger(ConfigDeserializer::class.java.name).log(Level.SEVERE, null, ex)
                } catch (ex: IllegalAccessException) {
                    Logger.getLogger(ConfigDeserializer::class.java.name).log(Level.SEVERE, null, ex)
                }
            }
        }
    }
}
