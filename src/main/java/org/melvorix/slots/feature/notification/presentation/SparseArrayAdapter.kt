/*
 * Gson adapter that reads and writes an Android SparseArray whose values are of the class given to
 * the constructor. A null array maps to JSON null in both directions. Otherwise reading first
 * parses a generic SparseArray and then converts each value into T with a separate Gson instance.
 */
package org.melvorix.slots.feature.notification.presentation

import android.util.SparseArray
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SparseArrayAdapter<T>(private val classOfT: Class<T>) : TypeAdapter<SparseArray<T>?>() {
    private val rawType = object : TypeToken<T>(){}.type
    private val objectType = object : TypeToken<SparseArray<Any>>(){}.type

    private val gson by lazy { Gson() }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: SparseArray<T>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val json: JsonElement = gson.toJsonTree(value, rawType)
        gson.toJson(json, out)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): SparseArray<T>? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val values: SparseArray<Any> = gson.fromJson(`in`, objectType)
        val sparseArray = SparseArray<T>(values.size())

        // Keys are first copied into an IntArray. Each value is then turned back into a JSON tree
        // and parsed as classOfT under the same key.
        IntArray(values.size()) {
            values.keyAt(it)
        }.forEach { key ->
            sparseArray.put(key, gson.fromJson(gson.toJsonTree(values.get(key)), classOfT))
        }
        return sparseArray
    }
}
