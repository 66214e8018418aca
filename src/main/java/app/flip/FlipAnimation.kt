/*
 * Flips one view into another by rotating it around its vertical centre axis over 500 ms.
 * initialize sets the pivot to the view's middle and creates the Camera. Until then camera is null
 * and applyTransformation leaves the matrix unrotated. Halfway through, the first view is hidden
 * and the second shown. reverse swaps the views and the rotation sign so the same object can flip
 * back.
 */
package app.flip

import android.graphics.Camera
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import kotlin.math.PI

class FlipAnimation(private var fromView: View?, private var toView: View?) : Animation() {

    private var camera: Camera? = null

    private var pivotX: Float = 0.toFloat()
    private var pivotY: Float = 0.toFloat()

    private var isFirstHalf = true

    init {
        duration = 500
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // PI cancels out, so this is interpolatedTime * 180, e.g. 0.25 gives 45 degrees.
        val rotationY = (interpolatedTime * PI * 180.0 / PI).toFloat()

        val matrix = t.matrix

        // In the forward flip, 0.25 gives -45 and 0.75 gives 135 - 180 = -45, negated to 45. So
        // the angle runs 0 to -90, jumps edge-on to 90, then returns to 0.
        var alpha = rotationY

        if (interpolatedTime >= 0.5f) {
            alpha -= 180f
            if (fromView != null) fromView!!.visibility = View.INVISIBLE
            if (toView != null) toView!!.visibility = View.VISIBLE
        }

        if (isFirstHalf) {
            alpha = -alpha
        }

        camera?.save()
        camera?.rotateY(alpha)
        camera?.getMatrix(matrix)
        camera?.restore()

        // Moves the origin to the view centre before rotating and back after, so the flip turns
        // about the middle, not the top-left corner.
        matrix.preTranslate(-pivotX, -pivotY)
        matrix.postTranslate(pivotX, pivotY)
    }

    /**
     * Calling this twice swaps the views back, but the direction stays reversed because
     * isFirstHalf only ever becomes false.
     */
    fun reverse() {
        isFirstHalf = false
        val switchView = toView
        toView = fromView
        fromView = switchView
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        pivotX = (width / 2).toFloat()
        pivotY = (height / 2).toFloat()
        camera = Camera()
    }

}
