/*
 * Reads a view's styled XML attributes through one TypedArray and hands each value to a callback
 * supplied by the caller. Every typed reader goes through applyAttribute, which returns the loader
 * itself so reads can be chained, and prints and swallows any exception. A failed read therefore
 * just skips its callback. close recycles the array and must come after the last read, for example
 * by wrapping the loader in use.
 */
package ui.attributes

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import java.io.Closeable

class AttributeLoader(
    private val context: Context,
    attrs: AttributeSet,
    resources: IntArray,
) : Closeable {

    private val typedArray: TypedArray = context.obtainStyledAttributes(attrs, resources)

    /**
     * If getter throws, setter never runs and the exception goes no further than the stack trace.
     * The next chained read still proceeds normally.
     */
    private fun <T> applyAttribute(index: Int, setter: (T) -> Unit, getter: (Int) -> T) =
        apply {
            try {
                setter(getter(index))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * getResourceId returns 0 for a value that is not a resource reference, such as literal text
     * written in the layout. So that case yields an empty string rather than the text itself.
     */
    fun getStringAttribute(array: TypedArray, index: Int): String =
        if (array.getResourceId(index, 0) == 0) ""
        else context.getString(array.getResourceId(index, 0))

    fun getBooleanAttribute(index: Int, callback: (Boolean) -> Unit) =
        applyAttribute(index, callback) { typedArray.getBoolean(it, false) }

    fun getBooleanOrDefault(index: Int, default: Boolean, callback: (Boolean) -> Unit) =
        applyAttribute(index, callback) { typedArray.getBoolean(it, default) }

    /**
     * After recycle the array must not be read again, so no reader may be called once the loader
     * is closed.
     */
    override fun close() {
        typedArray.recycle()
    }

    fun getColorAttribute(index: Int, default: Int, callback: (Int) -> Unit) =
        applyAttribute(index, callback) { typedArray.getColor(it, default) }

    fun getDimensionAttribute(index: Int, default: Float, callback: (Float) -> Unit) =
        applyAttribute(index, callback) { typedArray.getDimension(it, default) }

    fun getDimensionPixelSizeAttribute(index: Int, default: Int, callback: (Int) -> Unit) =
        applyAttribute(index, callback) { typedArray.getDimensionPixelSize(it, default) }

    fun getDrawableAttribute(index: Int, callback: (Drawable) -> Unit) =
        applyAttribute(index, callback) {
            // A missing drawable is turned into an exception, which applyAttribute catches, so the
            // callback is skipped instead of receiving null.
            typedArray.getDrawable(it) ?: throw IllegalArgumentException("AttributeLoader drawable == null")
        }

    fun getFloatAttribute(index: Int, default: Float, callback: (Float) -> Unit) =
        applyAttribute(index, callback) { typedArray.getFloat(it, default) }

    fun getIntAttributeOrDefault(index: Int, default: Int, callback: (Int) -> Unit) =
        applyAttribute(index, callback) { typedArray.getInt(it, default) }

    fun getIntAttribute(index: Int, callback: (Int) -> Unit) =
        applyAttribute(index, callback) { typedArray.getInt(it, 0) }

    fun hasResourceId(index: Int) = typedArray.getResourceId(index, 0) != 0

    fun getResourceIdOrDefault(index: Int, default: Int, callback: (Int) -> Unit) =
        applyAttribute(index, callback) { typedArray.getResourceId(it, default) }

    fun getResourceId(index: Int, callback: (Int) -> Unit) =
        applyAttribute(index, callback) { typedArray.getResourceId(it, 0) }

    fun getString(index: Int, callback: (String) -> Unit) =
        applyAttribute(index, callback) { getStringAttribute(typedArray, it) }

    fun bindTextSize(index: Int, default: Int, tvLabel: TextView) =
        getDimensionPixelSizeAttribute(index, default) {
            // The value is already in pixels, so it is applied with the pixel unit to keep it from
            // being scaled a second time.
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
        }

}
