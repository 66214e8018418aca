/*
 * Extension helpers that read typed values from a Gson JsonObject without throwing: every public
 * helper catches any exception, prints its stack trace and falls back to an empty list or map,
 * null, or a default. A JSON null or absent key also yields the empty result. The parseInt,
 * parseString and parseLong readers go through firstMatch, which can try alternate key names.
 * Nested objects are passed to caller lambdas that run with the object as receiver.
 */
package com.melvorix.onexcore.data.network.gson

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

fun JsonObject.listInt(key: String): List<Int> =
    try {
        // A non-array value, or any element that isn't an int, throws and empties the whole list
        // rather than dropping single items.
        when (val jsonElement = this.get(key)) {
            is JsonNull -> emptyList()
            else -> jsonElement?.asJsonArray?.map { it.asInt } ?: emptyList()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList<Int>()
    }

fun JsonObject.mapInt(key: String): Map<String, Int> =
    try {
        // Here a bad value becomes 0 per entry via asIntOrZero and the rest are kept; a non-object
        // under the key makes getAsJsonObject throw, giving an empty map.
        this.getAsJsonObject(key)?.entrySet()?.associate { entry ->
            entry.key to entry.value.asIntOrZero()
        } ?: emptyMap()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyMap()
    }

fun <T> JsonObject.listT(key: String, func: JsonObject.() -> T): List<T> =
    try {
        // mapNotNull drops only Kotlin nulls; a JSON null element makes asJsonObject throw,
        // emptying the whole list.
        when (val jsonElement = this.get(key)) {
            is JsonNull -> emptyList()
            else -> jsonElement
                ?.asJsonArray
                ?.mapNotNull { it?.asJsonObject }
                ?.map { it.func() }
                ?: emptyList()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }

fun <T> JsonObject.obj(key: String, func: JsonObject.() -> T): T? =
    try {
        when (val jsonElement = this.get(key)) {
            is JsonNull -> null
            else -> jsonElement?.asJsonObject?.func()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

fun JsonObject.parseInt(key: String, vararg alternate: String, defaultValue:Int=0): Int =
    firstMatch(key, alternate, defaultValue) { name ->
        this.get(name).let { jsonElement ->
            when (jsonElement) {
                is JsonNull -> null
                // get returns Kotlin null for an absent key, distinct from JsonNull; both count as
                // no value so firstMatch can move on.
                null -> null
                else -> jsonElement.asInt
            }
        }
    }

fun JsonObject.parseString(key: String, vararg alternate: String, defaultValue:String=""): String =
    firstMatch(key, alternate, defaultValue) { name ->
        this.get(name).let { jsonElement ->
            when (jsonElement) {
                is JsonNull -> null
                null -> null
                else -> jsonElement.asString
            }
        }
    }

fun JsonObject.parseLong(key: String, vararg alternate: String, defaultValue:Long=0L): Long =
    firstMatch(key, alternate, defaultValue) { name ->
        this.get(name).let { jsonElement ->
            when (jsonElement) {
                is JsonNull -> null
                null -> null
                else -> jsonElement.asLong
            }
        }
    }

fun JsonObject.mapString(key: String): Map<String,String> =
    try {
        this.getAsJsonObject(key)?.entrySet()?.associate { entry ->
            entry.key to entry.value.asStringOrEmpty()
        } ?: emptyMap()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyMap()
    }

fun JsonObject.mapMapString(key: String): Map<String,Map<String,String>> =
    try {
        // Inner values use asString directly, so one inner value with no string form empties the
        // whole result, unlike mapString.
        this.getAsJsonObject(key)?.entrySet()?.associate { entry ->
            entry.key to entry.value.asJsonObject.entrySet().associate { nested ->
                nested.key to nested.value.asString
            }
        } ?: emptyMap()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyMap()
    }

// Returns the first parsed value that differs from the default, trying the key and its alternates.
private fun <T : Any> firstMatch(
    key: String,
    alternate: Array<out String>,
    default: T,
    function: (String) -> T?
) = try {
    // Example: key "a", alternates ["b","c"] gives order a, c, b; with default 0 and a=0, c=0, b=5
    // the result is 5. Every name is parsed before choosing, so one value that fails to parse
    // makes the catch return the default.
    when (alternate.isEmpty()) {
        true -> function(key)
        false -> (alternate.toList() + key).asReversed().mapNotNull(function).firstOrNull { it != default }
    }
        ?: default
} catch (e: Exception) {
    e.printStackTrace()
    default
}

private fun JsonElement.asStringOrEmpty(): String =
    try {
        // A value with no string form throws here, caught to give an empty string.
        this.asString?:""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

private fun JsonElement.asIntOrZero(): Int =
    try {
        this.asInt
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
