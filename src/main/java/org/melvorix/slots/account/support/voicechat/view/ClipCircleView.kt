/*
 * Frame layout whose drawing is clipped to a circle centered in the view with radius half its
 * height; a 200 × 100 view draws inside radius 50 at (100, 50).
 */
package org.melvorix.slots.account.support.voicechat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ClipCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // FrameLayout skips onDraw by default; this enables it so the clip is set.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        val clipPath = Path()
        val centerX = width / 2f
        val centerY = height / 2f
        val radius = height / 2f
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

}
