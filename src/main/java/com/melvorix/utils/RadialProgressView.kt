/*
 * Draws a white arc centred in the view that spins while it alternately grows and shrinks. Each
 * onDraw paints the current arc and then calls advanceAnimation, which moves the shared angles by
 * the time since the last frame and calls invalidate. The view therefore keeps redrawing itself
 * for as long as it is shown.
 */
package com.melvorix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.melvorix.viewcomponents.R

class RadialProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var lastFrameTime: Long = 0
    private var startAngle: Float = 0f
    private var sweepAngle: Float = 0f
    private var growing: Boolean = false
    private var elapsed: Float = 0f
    private val rotationDuration = 2000f
    private val phaseDuration = 500f
    private val arcBounds = RectF()
    private val decelerateInterpolator by lazy { DecelerateInterpolator() }
    private val accelerateInterpolator by lazy { AccelerateInterpolator() }

    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.padding_half).toFloat()
            color = Color.WHITE
        }
    }

    private val size by lazy { context.resources.getDimensionPixelSize(R.dimen.fifty) }

    private fun advanceAnimation() {
        val now = System.currentTimeMillis()
        // lastFrameTime starts at 0, so the first delta is huge and is cut down by the cap below.
        var deltaTime = now - lastFrameTime

        // Limit the step so a long pause does not make the arc jump
        if (deltaTime > 17) {
            deltaTime = 17
        }
        lastFrameTime = now

        // One full turn takes 2000 ms, so a capped 17 ms step adds 360*17/2000 = 3.06 degrees.
        startAngle += (360 * deltaTime) / rotationDuration
        // Keeps the angle within one turn: 365.06 gives (365.06/360).toInt() = 1, leaving 5.06.
        startAngle -= ((startAngle / 360).toInt() * 360)
        elapsed += deltaTime

        // Clamping makes the fraction exactly 1, which lets the equality check below fire.
        if (elapsed >= phaseDuration) {
            elapsed = phaseDuration.toFloat()
        }

        sweepAngle = if (growing) {
            4 + 266 * accelerateInterpolator.getInterpolation(elapsed / phaseDuration)
        } else {
            // Shrinking moves the sweep from -266 at fraction 0 to 4 at fraction 1, and growing
            // moves it from 4 to 270.
            4 - 270 * (1.0f - decelerateInterpolator.getInterpolation(elapsed / phaseDuration))
        }

        if (elapsed == phaseDuration.toFloat()) {
            if (growing) {
                // The grown arc is redrawn from its far end with a negative sweep, so the shrink
                // phase starts from nearly the same shape.
                startAngle += 270f
                sweepAngle = -266f
            }
            growing = !growing
            elapsed = 0f
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        val x = (measuredWidth - size) / 2
        val y = (measuredHeight - size) / 2
        arcBounds.set(x.toFloat(), y.toFloat(), (x + size).toFloat(), (y + size).toFloat())

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
        advanceAnimation()
    }
}
