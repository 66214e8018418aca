/*
 * Draws text with an outline by rendering it twice: first a filled pass in the current text
 * colour, then a stroked pass in strokeColor on top. The original colour is restored afterwards.
 */
package org.melvorix.more_less.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melvorix.utils.ColorAssistant
import i70.R
import org.melvorix.ui_common.utils.AndroidUtils

class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor =
        ColorAssistant.getColorCompat(context, R.color.black_new)

    /**
     * Stroke width in pixels: 1 on low-density screens, otherwise 5.
     */
    private val strokeWidth: Float =
        if (AndroidUtils.isLowDensity(context)) 1f else 5f

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            val paint = getPaint()
            // Reset to fill because the shared paint still holds the stroke style from the
            // previous draw.
            paint.style = Paint.Style.FILL
            super.onDraw(canvas)
            val currentTextColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(currentTextColor)
        } else super.onDraw(canvas)
    }
}
