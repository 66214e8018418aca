/*
 * Sizes an image view from one measured side. After the normal measure pass, the other side is set
 * to the dominant side times a ratio, and an XML attribute chooses whether width or height is
 * dominant. All three settings are read once in the constructor; while the feature is disabled,
 * which is its default, the superclass measurement stands.
 */
package org.melvorix.ui_common.viewcomponents.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.ui_common.StyleableRes

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1f
        private const val DEFAULT_ASPECT_RATIO_ENABLED = false
        private const val DOMINANT_MEASUREMENT_WIDTH = 0
        private const val DOMINANT_MEASUREMENT_HEIGHT = 1
    }

    /**
     * Multiplier applied to the dominant side; with width dominant, a measured width of 300 and a
     * ratio of 0.5 give a height of 150, truncated by toInt.
     */
    private val aspectRatio: Float
    private val dominantMeasurement: Int
    private val aspectRatioEnabled: Boolean

    init {
        context.obtainStyledAttributes(attrs, StyleableRes.AspectRatioImageView).apply {
            aspectRatio = getFloat(StyleableRes.AspectRatioImageView_aspectRatio, DEFAULT_ASPECT_RATIO)
            aspectRatioEnabled = getBoolean(StyleableRes.AspectRatioImageView_aspectRatioEnabled, DEFAULT_ASPECT_RATIO_ENABLED)
            dominantMeasurement = getInt(StyleableRes.AspectRatioImageView_dominantMeasurement, DOMINANT_MEASUREMENT_WIDTH)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled) return
        // An attribute value other than 0 or 1 fails only here, at the first measure, not at
        // construction.
        when (dominantMeasurement) {
            DOMINANT_MEASUREMENT_WIDTH -> {
                val newHeight = (measuredWidth * aspectRatio).toInt()
                setMeasuredDimension(measuredWidth, newHeight)
            }
            DOMINANT_MEASUREMENT_HEIGHT -> {
                val newWidth = (measuredHeight * aspectRatio).toInt()
                setMeasuredDimension(newWidth, measuredHeight)
            }
            else -> throw IllegalStateException("Unknown measurement with ID $dominantMeasurement")
        }
    }
}
