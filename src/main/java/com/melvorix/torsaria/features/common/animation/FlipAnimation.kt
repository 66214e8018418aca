/*
 * Flips between two views by rotating around the vertical axis over 500 ms. The angle works out to
 * interpolatedTime × 180°. At the halfway point, 180° is subtracted and the visibility of the two
 * views is swapped. So 0.25 gives 45° and 0.75 gives -45°, and the incoming view turns back to
 * face the viewer. Reversed defaults to true, which negates the angle. swapViews clears it and
 * exchanges the views, so the same instance can flip the other way.
 */
package com.melvorix.torsaria.features.common.animation

import android.graphics.Camera
import android.graphics.Matrix
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation

class FlipAnimation(private var fromView: View?, private var toView: View?) : Animation() {
    private var reversed = true
    private var pivotX = 0f
    private var pivotY = 0f
    private var camera: Camera? = null

    init {
        duration = 500
        fillAfter = false
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * The pivot is the view's centre, so a 200×100 view rotates around (100, 50). The camera
     * exists only after this call, and until then the camera calls below do nothing.
     */
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        pivotX = (width / 2).toFloat()
        pivotY = (height / 2).toFloat()
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        var degrees = (interpolatedTime * Math.PI * 180.0 / Math.PI).toFloat()

        // Runs on every frame from the midpoint on, so the visibility swap is reapplied for each
        // of those frames.
        if (interpolatedTime >= 0.5) {
            degrees -= 180.0f
            fromView?.visibility = View.INVISIBLE
            toView?.visibility = View.VISIBLE
        }

        if (reversed) degrees = -degrees

        val matrix: Matrix = t.matrix

        camera?.save()
        camera?.rotateY(degrees)
        camera?.getMatrix(matrix)
        camera?.restore()

        // Translating by minus the pivot before the rotation and back after it centres the
        // rotation on the view rather than its top-left corner.
        matrix.preTranslate(-pivotX, -pivotY)
        matrix.postTranslate(pivotX, pivotY)
    }

    fun swapViews() {
        reversed = false
        val temp = toView
        toView = fromView
        fromView = temp
    }
}
