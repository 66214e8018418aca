/*
 * Gson adapter that converts SparseArray<T> to JSON and back, doing the work with its own plain
 * Gson instance. Reading first parses into SparseArray<Any>, then rebuilds each value as classOfT.
 * Writing hands the whole array to Gson with its generic type.
 */
package org.melvorix.slots.util.notification

import android.util.SparseArray
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

class SparseArrayTypeAdapter<T>(private val classOfT: Class<T>) :
    TypeAdapter<SparseArray<T>>() {

    private val gson by lazy { Gson() }
    private val typeOfSparseArrayOfT: Type = object : TypeToken<SparseArray<T>>() {}.type
    private val typeOfSparseArrayOfObject: Type = object : TypeToken<SparseArray<Any>>() {}.type

    override fun read(jsonReader: JsonReader): SparseArray<T>? {
        // A JSON null is consumed and yields a null array.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }

        val objectSparseArray = gson.fromJson<SparseArray<Any>>(jsonReader, typeOfSparseArrayOfObject) as SparseArray<Any>
        val sparseArray = SparseArray<T>(objectSparseArray.size())

        val keys = (0 until objectSparseArray.size()).map { objectSparseArray.keyAt(it) }
        keys.forEach { key ->
            val jsonElement = gson.toJsonTree(objectSparseArray.get(key))
            val value: T = gson.fromJson(jsonElement, classOfT)
            sparseArray.put(key, value)
        }

        return sparseArray
    }

    override fun write(jsonWriter: JsonWriter, array: SparseArray<T>?) {
        if (array == null) {
            jsonWriter.nullValue()
            return
        }

        val jsonElement = gson.toJsonTree(array, typeOfSparseArrayOfT)
        gson.toJson(jsonElement, jsonWriter)
    }
}
