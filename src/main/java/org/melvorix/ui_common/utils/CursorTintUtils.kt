/*
 * Recolors an EditText's text cursor. From Android Q the public textCursorDrawable is replaced
 * with a solid drawable. Below that, the default cursor resource is read, tinted and written back
 * into private framework fields by reflection. Any failure is printed and the cursor is left as it
 * was.
 */
package org.melvorix.ui_common.utils

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.reflect.Field

@SuppressLint("DiscouragedPrivateApi", "PrivateApi")
fun EditText.tintCursor(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Both gradient stops share the color, so the cursor is one flat color, 2 dp wide and as
        // tall as the text size in pixels.
        val cursorDrawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(color, color)
        )
        cursorDrawable.setSize(AndroidUtils.dpToPx(context, 2F), textSize.toInt())
        textCursorDrawable = cursorDrawable
        return
    }
    // Older versions only expose the cursor drawable through private fields
    var editor: Field? = null
    try {
        editor = TextView::class.java.getDeclaredField("mEditor")
        editor.isAccessible = true
    } catch (ignored: Throwable) {
        editor = null
    }
    try {
        var cursorHolder: Any? = null
        if (editor != null) {
            cursorHolder = editor[this]
        }
        if (cursorHolder == null) cursorHolder = this
        // Without the editor object, the fields are looked up on TextView and set on the view
        // itself.
        val clazz: Class<*> = if (editor == null) TextView::class.java else cursorHolder.javaClass
        val drawableResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        drawableResField.isAccessible = true
        val drawableRes = drawableResField.getInt(this)
        val drawable = ContextCompat.getDrawable(context, drawableRes)
            ?: return
        // mutate keeps the tint off other users of the same resource drawable.
        val tintCursorDrawable = drawable.mutate().apply { setTint(color) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cursorDrawableField = clazz.getDeclaredField("mDrawableForCursor")
            cursorDrawableField.isAccessible = true
            cursorDrawableField[cursorHolder] = tintCursorDrawable
        } else {
            val cursorDrawableField = clazz.getDeclaredField("mCursorDrawable")
            cursorDrawableField.isAccessible = true
            cursorDrawableField[cursorHolder] = arrayOf<Drawable>(tintCursorDrawable, tintCursorDrawable)
        }
    } catch (tr: Throwable) {
        tr.printStackTrace()
    }
}
