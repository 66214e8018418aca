/*
 * Text view whose background is a single rounded-rectangle GradientDrawable. The fill color and
 * corner radius come from XML attributes and can later be changed with setBackgroundColor and
 * setRadius. Both setters alter that drawable in place, so the color and the rounded corners stay
 * together.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.attributes.AttributeLoader
import org.melvorix.ui_common.StyleableRes
import org.melvorix.ui_common.utils.AndroidUtils

class RoundRectangleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundDrawable = GradientDrawable()

    init {
        backgroundDrawable.shape = GradientDrawable.RECTANGLE

        // With no attribute set, no color or radius is applied here.
        attrs?.let {
            AttributeLoader(context, it, StyleableRes.RoundRectangleTextView).use { loader ->
                loader.getColorAttribute(StyleableRes.RoundRectangleTextView_backgroundRectangleColor, Color.BLACK) { color ->
                    backgroundDrawable.setColor(color)
                }
                // The fallback radius is 3 dp converted to pixels for this context.
                loader.getDimensionAttribute(StyleableRes.RoundRectangleTextView_cornerRadius, AndroidUtils.dpToPx(context, 3f).toFloat()) { radius ->
                    backgroundDrawable.cornerRadius = radius
                }
            }
        }

        background = backgroundDrawable
    }

    /**
     * Recolors the rounded drawable instead of replacing the background, which keeps the corners.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundDrawable.setColor(color)
    }

    fun setRadius(radius: Float) {
        backgroundDrawable.cornerRadius = radius
    }
}
