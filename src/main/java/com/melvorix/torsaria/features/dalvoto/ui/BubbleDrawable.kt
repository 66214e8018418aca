/*
 * Draws a speech bubble: a rounded rectangle over the top 73% of the bounds, with a triangular
 * tail hanging below it near the right edge. setBounds sizes the rectangle, and each draw rebuilds
 * both paths from the current bounds. The path is drawn first with a shadow paint and then covered
 * with the fill colour.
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

internal class BubbleDrawable(
    private val radius: Float, private val color: Int
) : Drawable() {

    /**
     * Adds a black shadow with blur 4, offset 2 px downward.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setShadowLayer(4f, 0f, 2f, Color.BLACK)
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@BubbleDrawable.color
        style = Paint.Style.FILL
    }

    private val bubblePath = Path()
    private val tailPath = Path()
    private val bubbleRect = RectF()

    /**
     * The paths are reset on every draw, so they always follow the latest bounds.
     */
    override fun draw(canvas: Canvas) {
        bubblePath.reset()
        tailPath.reset()
        bubblePath.moveTo(0f, 0f)
        bubblePath.addRoundRect(bubbleRect, radius, radius, Path.Direction.CW)

        val angle = 45.0
        // At 45° the tangent is 1, so lineWidth equals tailWidth. For a 200×100 bounds, the tail
        // is 46 wide and 23 deep at offsetX 114, offsetY 73, which ends at y 96.
        val tailWidth = (bounds.height() * 0.23).toFloat()
        val radians = Math.toRadians(angle)
        val lineWidth = (tailWidth / tan(radians)).toFloat()

        tailPath.moveTo(0f, 0f)
        tailPath.lineTo(lineWidth, tailWidth)
        tailPath.lineTo(2 * lineWidth, 0f)

        val offsetX = (bounds.width() * 0.8 - 2 * lineWidth).toFloat()
        val offsetY = (bounds.height() * 0.73).toFloat()
        bubblePath.addPath(tailPath, offsetX, offsetY)

        // Рисование тени и пузыря
        canvas.drawPath(bubblePath, shadowPaint)
        canvas.drawPath(bubblePath, fillPaint)
    }

    /**
     * Alpha and colour filter requests are ignored.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The right and bottom edges are the bounds width and 73% of the height, matching the
        // tail's offsetY.
        bubbleRect.set(
            left.toFloat(), top.toFloat(), bounds.width().toFloat(),
            (bounds.height() * 0.73).toFloat()
        )
    }


}
