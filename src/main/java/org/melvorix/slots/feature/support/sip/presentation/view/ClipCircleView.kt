/*
 * Frame layout that clips its drawing to a circle centered in the view.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class ClipCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Without setWillNotDraw(false) a FrameLayout skips onDraw, so the clip would never be
        // applied.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        // The radius comes from the height only: a 200×100 view clips to a circle of radius 50 at
        // (100, 50).
        path.addCircle(width / 2f, height / 2f, height / 2f, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
