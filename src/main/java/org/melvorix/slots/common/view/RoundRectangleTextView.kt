/*
 * Text view whose background is a rounded rectangle, with fill color and corner radius taken from
 * XML attributes and changeable in code. The drawable is built by its property initializer, which
 * Kotlin runs before the init block that installs it.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import attributes.AttributeLoader
import org.melvorix.slots.Styleables
import org.melvorix.ui_common.utils.AndroidUtils

class RoundRectangleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * With no attributes the drawable keeps its default fill and no radius; otherwise index 0 is
     * read as the color, default black, and index 1 as the radius, default 3dp.
     */
    private val background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        attrs?.let { attributeSet ->
            AttributeLoader(context, attributeSet, Styleables.RoundRectangleTextView).use { typedArray ->
                typedArray.getColor(
                    0,
                    Color.BLACK
                ) { color ->
                    setColor(color)
                }.getDimension(
                    1,
                    AndroidUtils.dpToPx(context, 3f)
                ) { cornerRadius ->
                    setCornerRadius(cornerRadius)
                }
            }
        }
    }

    init {
        setBackground(background)
    }

    /**
     * Recolors the existing drawable instead of replacing the background, so shape and radius
     * stay.
     */
    override fun setBackgroundColor(color: Int) {
        background.setColor(color)
    }

    fun setRadius(radius: Float) {
        background.setCornerRadius(radius)
    }
}
