package com.melvorix.torsaria.features.thimbles.views

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import kotlin.math.abs
import kotlin.math.sin

class SwapAnimator(
    v1: View,
    v2: View
) : ValueAnimator() {

    init {
        setFloatValues(-1f, 1f)

        val mViewStartBounds = Rect()
        val mViewEndBounds = Rect()
        v1.getGlobalVisibleRect(mViewStartBounds)
        v2.getGlobalVisibleRect(mViewEndBounds)

        val hop = abs(v2.x - v1.x).toInt()

        // Left view first, right view second
        val scale = if (v2.x > v1.x) {
            Pair(v1, v2)
        } else {
            Pair(v2, v1)
        }

        val startX0 = scale.first.translationX
        val startX1 = scale.second.translationX
        // Both views trade places horizontally while moving along opposite arcs
        addUpdateListener {
            // Runs from 0 to hop as the value goes from -1 to 1. hop / 2f is float division, so
            // an odd hop of 5 ends at 5.
            val trans = (it.animatedValue as Float) * hop / 2 + hop / 2f
            // sin(acos(v)) traces a half circle: 0 at both ends and a peak of 30 at v = 0.
            val jump = sin(Math.acos((it.animatedValue as Float).toDouble())).toFloat() * 30
            scale.first.translationX = startX0 + trans
            scale.first.translationY = -jump
            scale.second.translationX = startX1 - trans
            scale.second.translationY = jump
        }
    }
}
