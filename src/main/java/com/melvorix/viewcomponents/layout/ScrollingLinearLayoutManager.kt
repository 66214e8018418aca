/*
 * A linear layout manager whose smooth scrolls are delayed. smoothScrollToPosition builds a
 * SmoothScroller sized to the current children and posts autoScrollRunnable after autoScrollDelay,
 * and the runnable starts whichever scroller is stored when it fires. cancelAutoScroll drops a
 * pending post, while stopAutoScroll also latches autoScrollStopped so that no later call posts
 * again.
 */
package com.melvorix.viewcomponents.layout

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollingLinearLayoutManager(context: Context,
                                   orientation: Int,
                                   reverseLayout: Boolean,
                                   private val scrollSpeed: Int,
                                   autoScrollDelay: Long) :
        LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Set by the first smoothScrollToPosition; until then cancelAutoScroll and stopAutoScroll
     * remove nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Never reset to false once stopAutoScroll sets it.
     */
    private var autoScrollStopped: Boolean

    private val autoScrollRunnable: Runnable
    /**
     * In milliseconds, read at each post, so a change applies to the next scheduled scroll.
     */
    var autoScrollDelay: Long = 0
    private var smoothScroller: SmoothScroller? = null
    var scrollEnabled: Boolean = true

    init {
        autoScrollRunnable = Runnable {
            startSmoothScroll(smoothScroller)
        }
        this.autoScrollDelay = autoScrollDelay
        this.autoScrollStopped = false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView,
                                        state: RecyclerView.State?,
                                        position: Int) {
        try {
            this.recyclerView = recyclerView
            // With no children, nothing is scheduled.
            val childAt0 = recyclerView.getChildAt(0) ?: return

            val childWidth = childAt0.width
            // Width of all children: three children 300 px wide give 900.
            var distance = Math.abs(recyclerView.childCount * childWidth)
            if (distance == 0) {
                // Falls back to the first child's offset when the children have zero width.
                distance = Math.abs(childAt0.x).toInt()
            }

            smoothScroller = SmoothScroller(recyclerView.context, distance, scrollSpeed)
            smoothScroller?.targetPosition = position
            if (!autoScrollStopped) {
                recyclerView.postDelayed(autoScrollRunnable, autoScrollDelay)
            }
        } catch (e: Exception) {
            // Any failure here falls back to the base smooth scroll, which starts at once without
            // the delay.
            super.smoothScrollToPosition(recyclerView, state, position)
        }
    }

    fun cancelAutoScroll() {
        recyclerView?.removeCallbacks(autoScrollRunnable)
    }

    fun stopAutoScroll() {
        recyclerView?.removeCallbacks(autoScrollRunnable)
        autoScrollStopped = true
    }

    override fun canScrollHorizontally(): Boolean {
        // When scrollEnabled is false, the layout reports that this axis cannot scroll.
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    private inner class SmoothScroller(context: Context, baseDist: Int, maxDist: Int) : LinearSmoothScroller(context) {
        private val baseDistance: Float
        private val maxDistance: Float

        init {
            this.baseDistance = baseDist.toFloat()
            this.maxDistance = maxDist.toFloat()
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        // Scroll time grows linearly with the share of the base distance to travel
        override fun calculateTimeForScrolling(dx: Int): Int {
            val ratio = dx.toFloat() / baseDistance
            // With a base distance of 900 and a speed of 700, a 450 px step takes 350 ms.
            return (maxDistance * ratio).toInt()
        }
    }
}
