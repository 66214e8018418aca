/*
 * Layout manager for auto-scrolling banners. A smooth-scroll request builds a slower scroller
 * aimed at the item after the requested one. It posts that scroll after autoScrollDelay unless
 * paused. The RecyclerView, scroller and task are kept in fields so pause and cancel can remove
 * the pending task. scrollEnabled set to false makes both axes report no scrolling.
 */
package org.melvorix.slots.feature.banners.presentation

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, private val scrollSpeed: Int, var autoScrollDelay: Long) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        try {
            this.recyclerView = recyclerView
            val innerChild = recyclerView.getChildAt(0)
            val childWidth = innerChild.width
            // Example: two visible children 1000 px wide give 2000. If that product is 0, the
            // first child's absolute x offset is used instead.
            var calculatedWidth = childWidth * recyclerView.childCount
            calculatedWidth = if (calculatedWidth == 0) {
                Math.abs(innerChild.x).toInt()
            } else {
                Math.abs(calculatedWidth)
            }
            speedSmoothScroller = SpeedSmoothScroller(recyclerView.context, calculatedWidth, scrollSpeed)
            speedSmoothScroller?.targetPosition = position + 1
            if (!paused) {
                recyclerView.postDelayed(autoScrollTask, autoScrollDelay)
            }
        } catch (exception: Exception) {
            // An empty RecyclerView gives a null first child, and reading its width throws, which
            // lands here. A plain smooth scroll then runs at once, with negative positions raised
            // to 0.
            super.smoothScrollToPosition(recyclerView, state, if (position < 0) 0 else position)
        }
    }

    fun pauseScrolling() {
        // recyclerView is set only by smoothScrollToPosition, so before the first request there is
        // nothing to remove.
        recyclerView?.removeCallbacks(autoScrollTask)
        paused = true
    }

    fun cancelPendingScroll() {
        recyclerView?.removeCallbacks(autoScrollTask)
    }

    fun resumeScrolling() {
        // Only clears the flag: no task is rescheduled until the next smoothScrollToPosition.
        paused = false
    }

    fun setScrollEnabled(newScrollEnabled: Boolean) {
        this.scrollEnabled = newScrollEnabled
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    private var recyclerView: RecyclerView? = null

    private var speedSmoothScroller: SpeedSmoothScroller? = null

    private var paused: Boolean = false

    private val autoScrollTask = Runnable { startSmoothScroll(speedSmoothScroller) }

    private var scrollEnabled: Boolean = true

    private inner class SpeedSmoothScroller(context: Context, private val innerSize: Int, private val scrollSpeed: Int) : LinearSmoothScroller(context) {

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun calculateTimeForScrolling(dx: Int): Int {
            // Time scales with the share of innerSize to cover: with innerSize 2000 and
            // scrollSpeed 700, a dx of 1000 takes 0.5 × 700 = 350 ms.
            val millisecondsPerInch = dx / innerSize.toFloat()
            return (scrollSpeed.toFloat() * millisecondsPerInch).toInt()
        }

    }

}
