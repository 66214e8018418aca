/*
 * Converts Gson booleans to and from the numeric 1/0 form, and also accepts the text true on
 * input.
 */
package com.vk.sdk.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanGsonSerializer : JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        // Objects, arrays and JSON null are not primitives, so they yield null.
        if (json !is JsonPrimitive) {
            return null
        }
        val jsonString = json.asString
        // Matching is on exact text. The number or string 1 and true give true; 0, false, TRUE or
        // 2 give false.
        return jsonString == "1" || jsonString == "true"
    }

    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Both null and false are written as 0.
        return JsonPrimitive(if (src == true) 1 else 0)
    }
}
