package com.melvorix.torsaria.features.bura.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card drawn as a plain shape: a white face with its value and suit as text (red suits in red),
 * or, with a null label, a blue back.
 */
class PlainCardDrawable(private val label: String?, private val red: Boolean = false) : Drawable() {

    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
        strokeWidth = 2F
    }
    private val shape = RectF()

    override fun draw(canvas: Canvas) {
        shape.set(bounds)
        val corner = bounds.width() / 10F
        facePaint.color = if (label == null) Color.rgb(40, 70, 160) else Color.WHITE
        canvas.drawRoundRect(shape, corner, corner, facePaint)
        canvas.drawRoundRect(shape, corner, corner, edgePaint)
        if (label != null) {
            textPaint.color = if (red) Color.RED else Color.BLACK
            textPaint.textSize = bounds.width() / 4F
            canvas.drawText(label, shape.centerX(), shape.centerY() + textPaint.textSize / 3, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        facePaint.alpha = alpha
        textPaint.alpha = alpha
        edgePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        facePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
