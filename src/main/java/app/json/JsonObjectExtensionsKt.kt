/*
 * Reads typed values out of Gson JsonObjects without letting conversion errors escape. Each public
 * extension looks up a key and converts the element. On any exception it prints the stack trace
 * and returns an empty collection, null or the given default. The scalar getters accept alternate
 * keys and pass lookup and fallback to resolveFirstMatch. The collection getters build lists or
 * maps from a nested array or object.
 */
package app.json

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Applied per map value, so one non-numeric entry becomes 0 and the rest of the map is kept.
 */
private fun JsonElement.toIntOrZero(): Int = try {
    this.asInt
} catch (e: Exception) {
    e.printStackTrace()
    0
}

inline fun <T> JsonObject.getMappedList(
    key: String,
    crossinline func: (JsonObject) -> T
): List<T> = try {
    // If the element under the key is not an array, or any array element is not an object, Gson
    // throws, and the result is an empty list rather than a partial one.
    when (val list = this[key]) {
        null, is JsonNull -> emptyList()
        else -> list.asJsonArray?.mapNotNull { it?.asJsonObject }?.map(func) ?: emptyList()
    }
} catch (e: Exception) {
    e.printStackTrace()
    emptyList()
}

fun JsonObject.getIntMap(
    key: String
): Map<String, Int> = try {
    getAsJsonObject(key)?.entrySet()?.associate {
        Pair(it.key, it.value.toIntOrZero())
    } ?: emptyMap()
} catch (e: Exception) {
    e.printStackTrace()
    emptyMap()
}

fun JsonObject.getNestedStringMap(
    key: String
): Map<String, Map<String, String>> = try {
    // Unlike getIntMap, a single inner value that is not an object, or that cannot be read as a
    // string, empties the whole result.
    getAsJsonObject(key)?.entrySet()?.associate { entry ->
        Pair(
            entry.key,
            entry.value.asJsonObject.entrySet().associate {
                Pair(it.key, it.value.asString)
            }
        )
    } ?: emptyMap()
} catch (e: Exception) {
    e.printStackTrace()
    emptyMap()
}

fun JsonObject.getStringMap(
    key: String
): Map<String, String> = try {
    getAsJsonObject(key)?.entrySet()?.associate {
        Pair(it.key, it.value.asStringOrEmpty())
    } ?: emptyMap()
} catch (e: Exception) {
    e.printStackTrace()
    emptyMap()
}

inline fun <T : Any> JsonObject.getMappedObject(
    key: String,
    crossinline func: (JsonObject) -> T
): T? = try {
    when (val list = this[key]) {
        null, is JsonNull -> null
        else -> list.asJsonObject?.let(func)
    }
} catch (e: Exception) {
    e.printStackTrace()
    null
}

// With alternates, returns the first extracted value that differs from the default.
private fun <T> resolveFirstMatch(
    key: String,
    alternate: Array<out String>,
    default: T,
    extractor: (String) -> T?
) = try {
    // Alternates are tried before the key. With alternate b=0, key a=5 and default 0, the
    // candidates are [0, 5], and 5 is returned. An exception from any extractor returns the
    // default, even if a later key would have succeeded.
    if (alternate.isEmpty()) {
        extractor(key) ?: default
    } else {
        (alternate.toList() + key).mapNotNull(extractor).firstOrNull { it != default } ?: default
    }
} catch (e: Exception) {
    e.printStackTrace()
    default
}

private fun JsonElement.asStringOrEmpty() = try {
    asString
} catch (e: Exception) {
    e.printStackTrace()
    ""
}

fun JsonObject.getBoolean(
    key: String,
    vararg alternate: String,
    default: Boolean = false
) = resolveFirstMatch(key, alternate, default) {
    when (val list = get(it)) {
        null, is JsonNull -> null
        else -> if (list.isJsonPrimitive && list.asJsonPrimitive.isBoolean) list.asBoolean else try {
            list.asInt == 1
        } catch (e: java.lang.Exception) {
            list.isJsonPrimitive && list.asBoolean
        }
    }
}

fun JsonObject.getInt(
    key: String,
    vararg alternate: String,
    default: Int = 0
) = resolveFirstMatch(key, alternate, default) {
    when (val list = this[it]) {
        null, is JsonNull -> null
        else -> list.asInt
    }
}

fun JsonObject.getLong(
    key: String,
    vararg alternate: String,
    default: Long = 0L
) = resolveFirstMatch(key, alternate, default) {
    when (val list = this[it]) {
        null, is JsonNull -> null
        else -> list.asLong
    }
}

fun JsonObject.getString(
    key: String,
    vararg alternate: String,
    default: String = ""
) = resolveFirstMatch(key, alternate, default) {
    when (val list = this[it]) {
        null, is JsonNull -> null
        else -> list.asString
    }
}
