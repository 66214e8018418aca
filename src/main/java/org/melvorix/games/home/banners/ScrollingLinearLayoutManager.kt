/*
 * Extends LinearLayoutManager so that each smooth scroll to a position also posts the same
 * scroller to start again after scrollDelay milliseconds, unless pauseScroll has set stopped.
 * smoothScrollToPosition builds a PageSmoothScroller sized from the visible children and remembers
 * it and the RecyclerView. That remembered RecyclerView is where cancelScheduledScroll and
 * pauseScroll remove the posted runnable, so both do nothing before the first smooth scroll.
 * scrollEnabled separately gates v() and w().
 */
package org.melvorix.games.home.banners

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val millisecondsPerInch: Int,
    private var scrollDelay: Long
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Set by pauseScroll and cleared by resumeScroll; while true, smoothScrollToPosition still
     * builds a scroller but posts no delayed start.
     */
    private var stopped = false
    private var smoothScroller: PageSmoothScroller? = null

    // Restarts the last smooth scroll after the configured delay
    private val scrollRunnable: Runnable = Runnable {
        startSmoothScroll(smoothScroller)
    }
    private var recyclerView: RecyclerView? = null
    private var scrollEnabled: Boolean = true

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        try {
            this.recyclerView = recyclerView
            val view = recyclerView.getChildAt(0)
            // With no child at index 0 this throws, and the catch falls back to the default smooth
            // scroll.
            val width = view!!.width
            // First child's width times the child count, e.g. 3 children 400 px wide give 1200; if
            // that is 0, the first child's x offset is used instead.
            var totalWidth = Math.abs(width * recyclerView.childCount)
            if (totalWidth == 0) totalWidth = Math.abs(view.x).toInt()
            smoothScroller =
                PageSmoothScroller(recyclerView.context, totalWidth, millisecondsPerInch)
            smoothScroller!!.p(position)
            if (!stopped) {
                recyclerView.postDelayed(scrollRunnable, scrollDelay)
            }
        } catch (ignored: Exception) {
            // Any exception ends here, so no delayed start is posted for this call.
            super.smoothScrollToPosition(recyclerView, state, position)
        }
    }

    private inner class PageSmoothScroller(
        context: Context,
        totalWidth: Int,
        millisecondsPerInch: Int
    ) :
        LinearSmoothScroller(context) {
        private val width: Float = totalWidth.toFloat()
        private val millisecondsPerInch: Float = millisecondsPerInch.toFloat()
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        // Scroll time scales with the distance relative to the total width
        override fun x(dx: Int): Int {
            // With millisecondsPerInch 700, width 1200 and dx 600, this gives 700 * 0.5 = 350.
            return (millisecondsPerInch * (dx / width)).toInt()
        }
    }

    fun cancelScheduledScroll() {
        recyclerView?.removeCallbacks(scrollRunnable)
    }

    fun getScrollDelay(): Long {
        return scrollDelay
    }

    fun setScrollDelay(scrollDelay: Long) {
        this.scrollDelay = scrollDelay
    }

    fun setScrollEnabled(enable: Boolean) {
        scrollEnabled = enable
    }

    fun resumeScroll() {
        stopped = false
    }

    fun pauseScroll() {
        recyclerView?.removeCallbacks(scrollRunnable)
        stopped = true
    }

    override fun v(): Boolean {
        // False whenever scrollEnabled is false, otherwise the base class decides.
        return scrollEnabled && super.v()
    }

    override fun w(): Boolean {
        return scrollEnabled && super.w()
    }
}
