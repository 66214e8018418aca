/*
 * Reshapes JSON in which table data arrives as an array of column names plus an array of row
 * arrays. jsonFromXson walks the top-level entries and calls rowToJsonObject on each row, so each
 * row becomes one keyed object under "Value". Every other entry is copied unchanged.
 * deserializerString builds a Gson deserializer for values that hold a JSON object encoded inside
 * a string.
 */
package com.melvorix.onexcore.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

object JsonUtils {

    /**
     * Pairs column i with element i, so columns [a,b] and row [1,2] give {"a":1,"b":2}. A length
     * mismatch yields null, and jsonFromXson stores that null as JsonNull. With duplicate column
     * names, the later value wins.
     */
    fun rowToJsonObject(columns: List<String>, item: JsonArray): JsonElement? {
        if (columns.size != item.size()) {
            return null
        }

        val jsonObject = JsonObject()
        for (c in 0 until item.size()) {
            jsonObject.add(columns[c], item.get(c))
        }
        return jsonObject
    }

    fun <T> deserializerString(
        parserFunc: (JsonObject) -> T,
        def: () -> T
    ): JsonDeserializer<T> {
        // The element must be a JSON string whose text is a JSON object, or asJsonObject throws.
        // def() supplies the result only when parserFunc returns null.
        return JsonDeserializer<T> { jsonElement, _, _ ->
            val jsonObject = JsonParser().parse(jsonElement?.asString).asJsonObject
            jsonObject?.let { parserFunc(jsonObject) } ?: def()
        }
    }

    /**
     * Собирает объект, в котором строки массива данных превращены в объекты
     * с ключами из массива имён колонок.
     */
    fun jsonFromXson(
        gson: Gson,
        json: JsonElement,
        columnArrayName: String,
        dataArrayName: String
    ): JsonElement {
        val jsonObject = JsonObject()
        var columnsList = arrayListOf<String>()

        val columnsArrayNameLower = columnArrayName.toLowerCase()
        val arrayNameLower = dataArrayName.toLowerCase()

        for ((key, value) in json.asJsonObject.entrySet()) {
            when {
                // A key matches when the given name starts with it, ignoring case, so key "cols"
                // matches "Columns".
                columnsArrayNameLower.startsWith(key, true) && !value.isJsonNull ->
                    columnsList = gson.fromJson<ArrayList<String>>(value, object : TypeToken<ArrayList<String>>() {}.type)
                // Rows are keyed with columnsList as it stands when this entry is reached. If the
                // column entry comes later, columnsList is still empty and every non-empty row
                // becomes JsonNull. Each row must itself be an array, or asJsonArray throws.
                arrayNameLower.startsWith(key, true) && !value.isJsonNull -> {
                    val outArray = JsonArray()
                    for (item in value.asJsonArray.asSequence().map { it.asJsonArray }) {
                        outArray.add(rowToJsonObject(columnsList, item))
                    }
                    jsonObject.add("Value", outArray)
                }
                else -> jsonObject.add(key, value)
            }
        }
        return jsonObject
    }
}
