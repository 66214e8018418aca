/*
 * Draws an indeterminate spinner as an arc in a 50dp square centred in the view. Each onDraw
 * paints the current arc and then calls updateAnimation, which advances the angles by the time
 * since the last frame and calls invalidate. Drawing therefore schedules the next frame for as
 * long as the view is drawn. The start angle turns once every 2000ms, while the sweep alternates
 * between 500ms grow and shrink phases.
 */
package com.melvorix.torsaria.features.common.views.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import org.melvorix.ui_common.utils.AndroidUtils

class RadialProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : View(context, attrs, defStyleAttr) {

  private val bounds = RectF()
  private var lastFrameTimeMillis = 0L

  @ColorInt
  private val progressColor = -1

  private val decelerateInterpolator by lazy { DecelerateInterpolator() }
  private val accelerateInterpolator by lazy { AccelerateInterpolator() }

  private val progressPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
    strokeWidth = AndroidUtils.dpToPx(context, 4f).toFloat()
    color = progressColor
  }}
  private var rotationAngle = 0f
  private var sweepAngle = 0f

  private val rotationDuration = 2000f
  private val growDuration = 500f

  private var growing = false
  private var elapsed = 0f
  private val size by lazy { AndroidUtils.dpToPx(context, 50f) }

  override fun onDraw(canvas: Canvas) {
    val startX = (measuredWidth - size) / 2
    val startY = (measuredHeight - size) / 2
    bounds.set(startX.toFloat(), startY.toFloat(),
        (startX + size).toFloat(), (startY + size).toFloat())
    canvas.drawArc(bounds, rotationAngle, sweepAngle, false, progressPaint)
    updateAnimation()
  }

  private fun updateAnimation() {
    val newTime = System.currentTimeMillis()
    // The step is capped at 17ms, so the first frame (when the last time is still 0) or a long
    // pause moves the arc by one frame at most: 17ms adds 17 * 360 / 2000 = 3.06 degrees.
    val delta = Math.min(newTime - lastFrameTimeMillis, 17)
    lastFrameTimeMillis = newTime

    rotationAngle += delta * 360 / rotationDuration
    // Removes whole turns, so 365.5 becomes 5.5.
    rotationAngle -= (rotationAngle / 360).toInt() * 360


    elapsed += delta
    if (elapsed >= growDuration) {
      elapsed = growDuration
    }

    sweepAngle = if (growing) {
      4f + 266 * accelerateInterpolator.getInterpolation(elapsed / growDuration)
    } else {
      // Shrinking runs from -266 at the start of the phase to 4 at its end; a negative sweep draws
      // backwards from the start angle.
      4f - 270 * (1f - decelerateInterpolator.getInterpolation(elapsed / growDuration))
    }

    if (elapsed == growDuration) {
      if (growing) {
        // A finished grow spans start to start+270. Moving the start by 270 and sweeping -266
        // covers nearly the same arc, so the switch to shrinking shows no jump.
        rotationAngle += 270f
        sweepAngle = -266f
      }
      growing = !growing
      elapsed = 0f
    }

    invalidate()
  }
}
