/*
 * Draws a white, round-capped three-point line in a 12dp square whose shape follows a progress
 * value. setProgress stores the value and invalidates, and draw rebuilds the path from the current
 * bounds each time. At 1 the middle point sits lowest (a downward V), at 0 the ends sit lowest (an
 * upward chevron), and at 0.5 the line is flat.
 */
package com.melvorix.torsaria.features.common.views.other

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils

class CheckmarkDrawable(private val context: Context) : Drawable() {
  private val path = Path()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var progress = 1f
  private val padding: Int

  init {
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = AndroidUtils.dpToPx(context, 1.8f).toFloat()
    paint.color = ContextCompat.getColor(context, R.color.white)
    paint.strokeCap = Paint.Cap.ROUND
    val size = AndroidUtils.dpToPx(context, 12f)
    setBounds(0, 0, size, size)
    padding = AndroidUtils.dpToPx(context, 2f)
  }

  fun setProgress(newProgress: Float) {
    progress = newProgress
    invalidateSelf()
  }

  override fun draw(canvas: Canvas) {
    val xMiddle = bounds.width() shr 1
    val s = xMiddle - padding
    // Infix shr binds looser than minus, so this is (height - s) / 2, which centres the s-tall
    // band: with 36px bounds and 6px padding, s = 12 and yMiddle = 12, so the points stay within y
    // 12..24.
    val yMiddle = bounds.height() - s shr 1

    path.reset()
    path.moveTo(padding.toFloat(), yMiddle + s * (1 - progress))
    path.lineTo((bounds.width() shr 1).toFloat(), yMiddle + s * progress)
    path.lineTo((bounds.width() - padding).toFloat(), yMiddle + s * (1 - progress))

    canvas.drawPath(path, paint)
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  override fun getIntrinsicWidth() = AndroidUtils.dpToPx(context, 12f)

  override fun getIntrinsicHeight() = AndroidUtils.dpToPx(context, 12f)

  override fun getOpacity() = PixelFormat.TRANSLUCENT
}
