/*
 * Finds which visible child of a ViewGroup lies under a point given in the group's coordinates.
 * The scratch matrix and point array are shared object state that every call overwrites.
 */
package com.melvorix.torsaria.utils

import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup

/*
This object allows you to find the view that currently was clicked
 */

object ImageUtilities {

    private val tempMatrix = Matrix()
    private val tempPoints = FloatArray(2)

    /**
     * Shifts the point by the parent's scroll and the child's left and top, then undoes any
     * non-identity child transform. For example, x 50, scrollX 0 and left 40 give local x 10,
     * which is inside when 10 < width.
     */
    private fun isPointInChild(vp: ViewGroup, view: View, x: Float, y: Float): Boolean {
        tempPoints[0] = x + vp.scrollX - view.left
        tempPoints[1] = y + vp.scrollY - view.top
        view.matrix.let {
            if (!it.isIdentity) {
                it.invert(tempMatrix)
                tempMatrix.mapPoints(tempPoints)
            }
        }
        return tempPoints[0] >= 0 && tempPoints[1] >= 0 && tempPoints[0] < view.width && tempPoints[1] < view.height
    }


    /**
     * Scans from the last child, which is drawn on top, skipping non-visible views; returns null
     * when nothing matches.
     */
    fun findChildAt(vp: ViewGroup, x: Float, y: Float): View? {
        // find the top most child under the point
        for (i in vp.childCount - 1 downTo 0) {
            val child = vp.getChildAt(i)
            if (child.visibility == View.VISIBLE && isPointInChild(vp, child, x, y)) {
                return child
            }
        }
        return null
    }
}
