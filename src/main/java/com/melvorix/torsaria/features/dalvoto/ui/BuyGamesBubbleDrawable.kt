/*
 * Draws a speech-bubble background: a rounded rectangle over the top 73% of the bounds, with a
 * V-shaped pointer hanging below it. The shape is painted twice, first with a blurred black shadow
 * and then with the solid colour. setBounds caches the rectangle that draw reads, so the rectangle
 * comes only from the last setBounds call.
 */
package com.melvorix.torsaria.features.dalvoto.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.tan

class BuyGamesBubbleDrawable(
        private val cornerRadius: Float,
        private val color: Int
) : Drawable() {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setShadowLayer(4F, 0F, 2F, Color.BLACK)
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@BuyGamesBubbleDrawable.color
        style = Paint.Style.FILL
    }

    private val bubblePath = Path()
    private val arrowPath = Path()
    private val bounds = RectF()

    override fun draw(canvas: Canvas) {
        // Both paths are rebuilt from the current bounds on every draw, so they are reset first to
        // keep shapes from stacking up across frames.
        bubblePath.reset()
        arrowPath.reset()
        bubblePath.moveTo(0F, 0F)
        bubblePath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)

        val angle = Math.toRadians(45.0)

        val arrowHeight = (getBounds().height() * 0.23).toFloat()
        // tan(45°) is 1, so each half of the pointer is as wide as it is tall. For bounds 100 px
        // high, the pointer is 23 px tall and 46 px wide.
        val arrowWidth = (arrowHeight / tan(angle)).toFloat()

        arrowPath.moveTo(0F, 0F)
        arrowPath.lineTo(arrowWidth, arrowHeight)
        arrowPath.lineTo(arrowWidth * 2, 0F)

        // The pointer's right tip ends at 80% of the width, and its top edge starts where the body
        // ends. For example, 100×100 bounds give x from 34 to 80 and y from 73 to 96.
        val arrowX = (getBounds().width() * 0.8 - arrowWidth * 2).toFloat()
        val arrowY = (getBounds().height() * 0.73).toFloat()

        bubblePath.addPath(arrowPath, arrowX, arrowY)

        // The shadow is drawn before the fill, so only its blurred edge, shifted 2 px down, shows
        // around the shape.
        canvas.drawPath(bubblePath, shadowPaint)
        canvas.drawPath(bubblePath, fillPaint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The body is 73% of the bounds height, leaving the lower 27% for the pointer.
        bounds.set(
                left.toFloat(),
                top.toFloat(),
                getBounds().width().toFloat(),
                (getBounds().height() * 0.73).toFloat())
    }
}
