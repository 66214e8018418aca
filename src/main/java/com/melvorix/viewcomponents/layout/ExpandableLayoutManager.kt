/*
 * Extends LinearLayoutManager so smooth scrolls snap the target to the start edge with a 24 px
 * offset and take at least 120 ms. It also scrolls back to an existing item 120 ms after new items
 * are inserted below it, when those rows don't all fit. Both paths use TopSnappedSmoothScroller,
 * because onItemsAdded calls recyclerView.smoothScrollToPosition, which reaches the override here.
 */
package com.melvorix.viewcomponents.layout

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ExpandableLayoutManager @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0,
                                                        defStyleRes: Int = 0) :
        LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    private val handler: Handler by lazy { Handler() }

    private inner class TopSnappedSmoothScroller constructor(context: Context) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ExpandableLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
            // Adding 24 moves the target 24 px further toward the end, leaving that gap above it
            // once it snaps.
            return super.calculateDyToMakeVisible(view, snapPreference) + 24
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            val timeForScrolling = super.calculateTimeForScrolling(dx)
            // A short hop that the base class times at 40 ms is stretched to 120 ms.
            return if (timeForScrolling < 120) 120 else timeForScrolling
        }

    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    // Scrolls back to the parent item when the newly added items don't fit on screen
    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        // An insertion at 0 has no item above it to return to.
        if (positionStart == 0) return
        handler.postDelayed({
            // The item just above the insertion is treated as the parent; if it has no view,
            // nothing happens.
            val parentView = findViewByPosition(positionStart - 1)
            if (parentView != null) {
                // Starts from the parent's bottom edge and adds each new item's height: a parent
                // with top 400 and height 100 gives 500, and two new items of 200 give 900, which
                // is compared with h0().
                var totalHeight = parentView.top + parentView.height
                Q2(true)
                for (i in positionStart until (positionStart + itemCount)) {
                    val view = findViewByPosition(i)
                    if (view != null) {
                        totalHeight += view.height
                    } else {
                        // A new item with no view lies outside the laid-out area, so the parent is
                        // scrolled to at once and the sum is abandoned.
                        recyclerView.smoothScrollToPosition(positionStart - 1)
                        return@postDelayed
                    }
                }
                if (totalHeight > h0()) {
                    recyclerView.smoothScrollToPosition(positionStart - 1)
                }
            }
        }, 120)
    }
}
