/*
 * Draws a rounded rectangle filled with the theme's primaryColorDark and outlined by a 1 dp
 * primaryColor stroke. The drawable ignores alpha and colour filters and reports itself as
 * translucent.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.ColorAssistant

class SlotsSpinDrawable(context: Context) : Drawable() {

    private val fillPaint = Paint()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        fillPaint.color = ColorAssistant.resolveColor(context, R.attr.primaryColorDark)
        fillPaint.style = Paint.Style.FILL
        strokePaint.color = ColorAssistant.resolveColor(context, R.attr.primaryColor)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = AndroidUtils.dpToPx(context, 1f).toFloat()
    }

    override fun draw(canvas: Canvas) {
        val rectangle = RectF(bounds)
        // Inset by the stroke width so the outline stays inside bounds.
        rectangle.inset(strokePaint.strokeWidth, strokePaint.strokeWidth)

        // Corner radius is 8% of the inset width: bounds 100 px wide with a 3 px stroke give width
        // 94 and radius 7.52.
        val radius = rectangle.width() * 0.08f
        canvas.drawRoundRect(rectangle, radius, radius, fillPaint)
        canvas.drawRoundRect(rectangle, radius, radius, strokePaint)
    }

    override fun setAlpha(alpha: Int) { }

    override fun setColorFilter(colorFilter: ColorFilter?) { }
    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
