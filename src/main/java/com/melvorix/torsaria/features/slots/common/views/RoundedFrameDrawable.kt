/*
 * Paints a rounded frame over its bounds: a fill in the theme's primaryColorDark, then a one-dp
 * outline in primaryColor on top, with corners scaled to the width.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.melvorix.utils.ColorAssistant
import org.melvorix.ui_common.utils.AndroidUtils
import r8.R

class RoundedFrameDrawable(context: Context) : Drawable() {

    private val fillPaint = Paint()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        fillPaint.color =
            ColorAssistant.resolveColor(context, R.attr.primaryColorDark)
        fillPaint.style = Paint.Style.FILL

        strokePaint.color =
            ColorAssistant.resolveColor(context, R.attr.primaryColor)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = AndroidUtils.dpToPx(context,1f).toFloat()
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        // Insetting by the full stroke width keeps the centred outline inside the bounds; 200 px
        // bounds with a 3 px stroke give a 194 px rect.
        rect.inset(strokePaint.strokeWidth,strokePaint.strokeWidth)

        // Radius is 8% of the inset width, about 15.5 px for a 194 px rect.
        val borderRadius = (rect.width() * 0.08f)

        canvas.drawRoundRect(rect, borderRadius, borderRadius, fillPaint)
        canvas.drawRoundRect(rect, borderRadius, borderRadius, strokePaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * The corners outside the rounded shape stay undrawn, so the result is translucent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object
}
