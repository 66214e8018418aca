/*
 * Text view whose background is a single rounded GradientDrawable rectangle. XML attributes supply
 * its fill color and corner radius, and setBackgroundColor and setRadius later change that same
 * drawable instead of replacing it.
 */
package com.melvorix.viewcomponents.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.AttributeLoader
import com.melvorix.viewcomponents.R

class RoundRectangleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val gradientDrawable = GradientDrawable()

    init {
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        // With no attribute set, the drawable keeps its GradientDrawable defaults; otherwise black
        // and 3dp converted to pixels are the fallback values.
        attrs?.let {
            AttributeLoader(context, it, R.styleable.RoundRectangleTextView).use { loader ->
                loader.loadColor(R.styleable.RoundRectangleTextView_backgroundRectangleColor, Color.BLACK) {
                    gradientDrawable.setColor(it)
                }
                loader.loadDimension(R.styleable.RoundRectangleTextView_cornerRadius, AndroidUtils.dpToPx(context, 3.0f).toFloat()) {
                    gradientDrawable.cornerRadius = it
                }
            }
        }

        background = gradientDrawable
    }

    /**
     * Overridden so that a color tints the rounded drawable instead of installing a plain
     * background without corners.
     */
    override fun setBackgroundColor(color: Int) {
        gradientDrawable.setColor(color)
    }

    fun setRadius(radius: Float) {
        gradientDrawable.cornerRadius = radius
    }
}
