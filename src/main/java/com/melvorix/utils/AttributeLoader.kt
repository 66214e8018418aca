/*
 * Reads styled attribute values from one TypedArray, taken from the context for the given
 * attributes, and passes each value to a callback. Every load method returns the loader itself, so
 * reads can be chained one after another. A read that throws is printed and skipped, so its
 * callback does not run. close recycles the array, so it must run after the last read; because the
 * class is Closeable, it can be wrapped in use { }.
 */
package com.melvorix.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import java.io.Closeable

class AttributeLoader constructor(private val context: Context, attrs: AttributeSet, resources: IntArray) :
        Closeable {

    /**
     * Only valid until close() recycles it; reading after that is not supported by TypedArray.
     */
    private val array: TypedArray

    init {
        this.array = context.obtainStyledAttributes(attrs, resources)
    }

    /**
     * read and onLoaded share one try block, so an exception thrown inside the callback is also
     * caught and printed rather than propagated to the caller.
     */
    private fun <T> load(index: Int, onLoaded: (T) -> Unit, read: (Int) -> T): AttributeLoader {
        try {
            onLoaded(read(index))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun loadBoolean(index: Int, defaultValue: Boolean, onLoaded: (Boolean) -> Unit): AttributeLoader {
        return load(index, onLoaded) { array.getBoolean(it, defaultValue) }
    }

    fun loadColor(index: Int, defaultValue: Int, onLoaded: (Int) -> Unit): AttributeLoader {
        return load(index, onLoaded) { array.getColor(it, defaultValue) }
    }

    override fun close() {
        array.recycle()
    }

    fun loadDimension(index: Int, defaultValue: Float, onLoaded: (Float) -> Unit): AttributeLoader {
        return load(index, onLoaded) { array.getDimension(it, defaultValue) }
    }

    fun loadDimensionPixelSize(index: Int, defaultValue: Int, onLoaded: (Int) -> Unit): AttributeLoader {
        return load(index, onLoaded) { array.getDimensionPixelSize(it, defaultValue) }
    }

    fun loadDrawable(index: Int, onLoaded: (Drawable) -> Unit): AttributeLoader {
        return load(index, onLoaded) {
            // A null drawable is turned into an exception so onLoaded is never handed null; load
            // catches it, which means a missing drawable attribute simply skips the callback.
            array.getDrawable(it)?.let { drawable ->
                return@load drawable
            } ?: throw IllegalArgumentException("AttributeLoader drawable == null")
        }
    }

    fun loadFloat(index: Int, defaultValue: Float, onLoaded: (Float) -> Unit): AttributeLoader {
        return load(index, onLoaded) { array.getFloat(it, defaultValue) }
    }

    fun getString(array: TypedArray, index: Int): String {
        // getResourceId yields 0 when the attribute is absent or is not a resource reference (for
        // example an inline literal), and both cases produce an empty string.
        return if (array.getResourceId(index, 0) == 0) "" else context.getString(array.getResourceId(index, 0))
    }

    fun loadInt(index: Int, defaultValue: Int, onLoaded: (Int) -> Unit): AttributeLoader {
        return load(index, onLoaded) { array.getInt(it, defaultValue) }
    }

    fun loadResourceId(index: Int, onLoaded: (Int) -> Unit): AttributeLoader {
        // 0 is passed to onLoaded when the attribute has no resource reference, so callers must
        // treat 0 as "not set".
        return load(index, onLoaded) { array.getResourceId(it, 0) }
    }

    fun loadString(index: Int, onLoaded: (String) -> Unit): AttributeLoader {
        return load(index, onLoaded) { getString(array, it) }
    }

    /**
     * The unit is TypedValue.COMPLEX_UNIT_PX, so the pixel size is applied without scaling again.
     */
    fun loadTextSize(index: Int, defaultValue: Int, tvLabel: TextView): AttributeLoader {
        // getDimensionPixelSize has already converted the dimension to whole pixels, which is why
        // the size is applied in PX units.
        loadDimensionPixelSize(index, defaultValue) { tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
        return this
    }
}
