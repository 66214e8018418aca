/*
 * Clips the drawn image to a rounded rectangle spanning the whole view, with one corner radius
 * from an XML dimension attribute; the default 0 gives square corners.
 */
package org.melvorix.ui_common.viewcomponents.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.melvorix.ui_common.StyleableRes

class RoundCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val path = Path()
    /**
     * Built on the first draw, when the view has its size; left and top stay at 0.
     */
    private val rectProvider = lazy { RectF(0f, 0f, width.toFloat(), height.toFloat()) }
    private val rect: RectF get() = rectProvider.value
    private var cornerRadius = 0f

    init {
        context.obtainStyledAttributes(attrs, StyleableRes.RoundCornerImageView).apply {
            try {
                cornerRadius = getDimension(StyleableRes.RoundCornerImageView_cornerRadiusImageView, 0f)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Every draw refreshes right and bottom so a resized view clips to its current size, and
     * resets the path so rectangles do not pile up; clipping before super.onDraw is what rounds
     * the image.
     */
    override fun onDraw(canvas: Canvas) {
        rect.right = width.toFloat()
        rect.bottom = height.toFloat()
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
