package com.melvorix.onexcore.data.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.melvorix.onexcore.utils.JsonUtils
import app.tablemeta.DataTable

class XbetTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The delegate skips this factory, so wrapping it does not recurse back into create.
        val delegate: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
        val elementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

        if (type.rawType.isAnnotationPresent(DataTable::class.java)) {
            val annotation: DataTable = type.rawType.getAnnotation(DataTable::class.java)
                ?: return null
            return AnnotatedTypeAdapter(
                elementAdapter,
                delegate,
                gson,
                annotation
            )
        }
        // null makes Gson fall through to the next factory for types without DataTable.
        return null
    }

    private class AnnotatedTypeAdapter<T> internal constructor(
        private val jsonElementAdapter: TypeAdapter<JsonElement>,
        private val delegateAdapter: TypeAdapter<T>,
        private val gson: Gson,
        private val annotation: DataTable
    ) : TypeAdapter<T>() {
        override fun write(writer: JsonWriter, value: T) {
            try {
                jsonElementAdapter.write(writer, delegateAdapter.toJsonTree(value))
            } catch (e: Exception) {
                // Write errors are swallowed too, so the output may be incomplete.
                e.printStackTrace()
            }
        }

        /**
         * A JSON null reads as JsonNull, whose text is "null", so unwrap is skipped and null is
         * returned.
         */
        override fun read(reader: JsonReader): T? {
            var obj: T? = null
            try {
                val tree = jsonElementAdapter.read(reader) ?: return null
                if (tree.toString() != "null") {
                    // The tree goes through JsonUtils.jsonFromXson with the annotation's column and data
                    // array names, and the delegate maps the result.
                    obj = delegateAdapter.fromJsonTree(
                        JsonUtils.jsonFromXson(
                            gson,
                            tree,
                            annotation.columnArrayName,
                            annotation.dataArrayName
                        )
                    )
                }
            } catch (e: Exception) {
                // Parse errors are swallowed, so malformed input yields null instead of throwing.
                e.printStackTrace()
            }
            return obj
        }
    }
}
