/*
 * Draws a spinning arc loading indicator in a fixed-size square centered in the view. Each onDraw
 * paints the arc at the current rotation and sweep, then updateAnimation advances both by the
 * frame time and calls invalidate, so every draw schedules the next one. The sweep alternates
 * between a grow phase and a shrink phase, each lasting growDuration, and the arc is re-anchored
 * at the switch from growing to shrinking.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import org.melvorix.ui_common.DimenResources

class RadialProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Wall-clock time in ms of the previous frame; at 0 the first delta is huge, but it is capped
     * at 17 below.
     */
    private var lastFrameTime = 0L
    private var rotationAngle = 0f
    private var sweepAngle = 0f
    /**
     * Starts false, so the first phase is a shrink.
     */
    private var isExpanding = false
    private var elapsedTime = 0f

    private val rotationDuration = 2000f
    private val growDuration = 500f

    private val arcBounds = RectF()
    private val decelerateInterpolator by lazy { DecelerateInterpolator() }
    private val accelerateInterpolator by lazy { AccelerateInterpolator() }

    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.resources.getDimensionPixelSize(DimenResources.space_4).toFloat()
            color = Color.WHITE
        }
    }

    private val size by lazy {
        context.resources.getDimensionPixelSize(DimenResources.fifty)
    }

    private fun updateAnimation() {
        val currentTime = System.currentTimeMillis()
        var frameTime = currentTime - lastFrameTime
        // Caps each step at 17 ms, so a long pause between draws advances the animation by at most
        // one frame's worth.
        if (frameTime > 17) frameTime = 17
        lastFrameTime = currentTime

        // One full turn per rotationDuration; a 17 ms frame adds 360 * 17 / 2000 = 3.06 degrees.
        rotationAngle += 360 * frameTime / rotationDuration
        // Wraps the angle back below 360, e.g. 365.5 becomes 5.5.
        rotationAngle -= 360 * (rotationAngle / 360).toInt()

        elapsedTime += frameTime
        // Clamping makes the equality test below reliable for ending the phase.
        if (elapsedTime >= growDuration) elapsedTime = growDuration

        // The arc alternately grows and shrinks over one grow period
        sweepAngle = if (isExpanding) {
            4 + (270 - 4) * accelerateInterpolator.getInterpolation(elapsedTime / growDuration)
        } else {
            // Runs from 4 - 270 = -266 at the phase start to 4 at the end; a negative sweep
            // extends the arc backwards from rotationAngle.
            4 - 270 * (1 - decelerateInterpolator.getInterpolation(elapsedTime / growDuration))
        }

        if (elapsedTime == growDuration) {
            if (isExpanding) {
                // After a grow the arc covers start to start + 270; moving the start to the far
                // end with sweep -266 covers nearly the same span, so the shrink trims the arc
                // from the other side.
                rotationAngle += 270f
                sweepAngle = -(270f - 4f)
            }
            isExpanding = !isExpanding
            elapsedTime = 0f
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = size
        val width = measuredWidth
        val height = measuredHeight
        val left = (width - size) / 2
        val top = (height - size) / 2
        arcBounds.set(
            left.toFloat(),
            top.toFloat(),
            (left + size).toFloat(),
            (top + size).toFloat()
        )

        canvas.drawArc(arcBounds, rotationAngle, sweepAngle, false, progressPaint)
        // Called after drawing; its invalidate keeps the animation running for as long as the view
        // is drawn.
        updateAnimation()
    }
}
