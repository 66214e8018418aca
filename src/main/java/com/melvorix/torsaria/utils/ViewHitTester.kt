/*
 * Finds the topmost visible child of a ViewGroup under a point given in the parent's coordinates,
 * accounting for scroll, child position and child transform. The matrix and point array live in
 * the object and are reused on every call, so calls must not overlap.
 */
package com.melvorix.torsaria.utils

import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup

object ViewHitTester {
    private val scratchMatrix = Matrix()
    private val scratchPoints = FloatArray(2)

    private fun isPointInView(
        group: ViewGroup,
        view: View,
        x: Float,
        y: Float
    ): Boolean {
        // Shifts the point into the child's untransformed frame. For example, x=100, scrollX=20
        // and left=50 give 70.
        scratchPoints[0] = x + group.scrollX - view.left
        scratchPoints[1] = y + group.scrollY - view.top

        // Undo the child's own transform to get the point in its local coordinates
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            val inverse = scratchMatrix
            viewMatrix.invert(inverse)
            inverse.mapPoints(scratchPoints)
        }

        val transformedX = scratchPoints[0]
        val transformedY = scratchPoints[1]
        return transformedX >= 0 &&
            transformedY >= 0 &&
            transformedX < view.width &&
            transformedY < view.height
    }

    fun findViewAt(
        parent: ViewGroup,
        x: Float,
        y: Float
    ): View? {
        // Scanning from the last child meets the one drawn on top first. Invisible and gone
        // children are skipped.
        for (childIndex in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(childIndex)
            if (child.visibility == View.VISIBLE && isPointInView(parent, child, x, y)) {
                return child
            }
        }
        return null
    }
}
