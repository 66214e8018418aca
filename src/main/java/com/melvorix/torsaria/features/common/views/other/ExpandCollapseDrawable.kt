/*
 * Draws a white, round-capped chevron of two strokes inside its bounds. setProgress moves the
 * outer points and the middle point in opposite directions and redraws. A progress of 1 gives a V
 * pointing down, 0 one pointing up, and 0.5 a flat line. The bounds start as a 12 dp square,
 * matching the intrinsic size.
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

class ExpandCollapseDrawable(private val context: Context) : Drawable() {

    private val path: Path = Path()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Starts at 1, the downward-pointing shape.
     */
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

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // The chevron's vertical span is half the width minus the padding, centred vertically. At
        // 36 px with 6 px padding, the height is 12 and startY is 12, so at progress 1 the middle
        // point is at y 24.
        val height = (bounds.width() shr 1) - padding
        val startY = (bounds.height() - height) shr 1
        path.reset()
        path.moveTo(padding.toFloat(), startY + height * (1 - progress))
        path.lineTo((bounds.width() shr 1).toFloat(), startY + height * progress)
        path.lineTo((bounds.width() - padding).toFloat(), startY + height * (1 - progress))
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Anti-aliased strokes leave some pixels partly transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = AndroidUtils.dpToPx(context, 12f)

    override fun getIntrinsicHeight(): Int = AndroidUtils.dpToPx(context, 12f)

}
