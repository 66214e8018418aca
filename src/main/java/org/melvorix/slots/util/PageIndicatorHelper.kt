/*
 * Keeps a row of inflated dot views and highlights one to mark the current page. It maps page
 * positions to dot indices relative to the first position selected, so positions beyond the dot
 * count wrap around.
 */
package org.melvorix.slots.util

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import java.util.ArrayList
import kotlin.math.abs
import org.melvorix.games.R
import org.melvorix.slots.util.ColorUtils.getAppColor

class PageIndicatorHelper {

    private val dots: ArrayList<View> = ArrayList()

    private var previousPosition = -1
    private var currentPosition = -1

    fun clearDots() {
        dots.clear()
    }

    fun addDots(linearLayout: LinearLayout, dotsCount: Int) {
        for (i in 0 until dotsCount) {
            View.inflate(linearLayout.context, R.layout.view_dot, linearLayout)
            // Each inflate appends to the layout, so getChildAt(i) picks the new dot only when the
            // layout starts empty.
            dots.add(linearLayout.getChildAt(i))
        }

        // Restores the last selection after the dots are rebuilt, e.g. following clearDots.
        if (currentPosition != -1) {
            selectDot(currentPosition)
        }
    }

    fun selectDot(position: Int) {
        if (dots.isEmpty()) return
        currentPosition = position
        dots.forEach {
            it.backgroundTintList =
                ColorStateList.valueOf(getAppColor(R.color.base_600))
        }
        if (previousPosition == -1) {
            previousPosition = position
            dots[0].backgroundTintList =
                ColorStateList.valueOf(getAppColor(R.color.brand_1))
            return
        }

        // Dot index relative to the first selected position, wrapped around the dot count
        val listPosition = with(position) {
            // E.g. with 3 dots and a reference of 5, position 7 gives (7-5)%3 = 2, and position 4
            // gives offset 1, so dot 3-1 = 2.
            when {
                this >= previousPosition ->
                    this.minus(previousPosition) % dots.size
                else -> {
                    val offset = abs(this - previousPosition) % dots.size
                    if (offset != 0) dots.size - offset else offset
                }
            }
        }
        dots[listPosition].backgroundTintList =
            ColorStateList.valueOf(getAppColor(R.color.brand_1))
    }
}
