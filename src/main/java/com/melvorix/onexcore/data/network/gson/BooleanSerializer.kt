/*
 * Gson adapter that reads booleans leniently from numbers, booleans or strings and writes them
 * back as JSON booleans.
 */
package com.melvorix.onexcore.data.network.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanSerializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    // Reads 1 as true, otherwise falls back to a JSON boolean and then to a string value
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Boolean {
        return try {
            // Any number other than 1, such as 0 or 2, yields false here and never reaches the
            // fallbacks; a boolean primitive fails the int parse and moves on to the next step.
            json.asInt == 1
        } catch (e: NumberFormatException) {
            try {
                json.asBoolean
            } catch (e: ClassCastException) {
                json.asString?.toBoolean() ?: false
            }
        }
    }

    override fun serialize(src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Comparing against true turns a null source into false rather than throwing.
        return JsonPrimitive(true == src)
    }
}
