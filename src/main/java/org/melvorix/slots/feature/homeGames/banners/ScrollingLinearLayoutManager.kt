/*
 * A LinearLayoutManager whose smooth-scroll speed is tied to page width and that queues itself to
 * scroll again on a timer. smoothScrollToPosition builds a SpeedSmoothScroller for the target and
 * posts autoScrollRunnable after autoScrollDelay; that runnable then starts the stored scroller.
 * pauseAutoScroll and cancelAutoScroll remove callbacks from the RecyclerView captured there, so
 * before the first smooth scroll they can only change the paused flag. scrollEnabled gates both
 * scroll axes.
 */
package org.melvorix.slots.feature.homeGames.banners

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollingLinearLayoutManager(
    context: Context, orientation: Int, reverseLayout: Boolean,
    private val scrollDuration: Int,
    autoScrollDuration: Long
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Captured on each smoothScrollToPosition and used to post and remove the step.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The most recently built scroller; autoScrollStep starts this one.
     */
    private var smoothScroller: SpeedSmoothScroller? = null

    /**
     * While true, smoothScrollToPosition still builds the scroller but queues no step.
     */
    private var paused = false

    private val autoScrollRunnable: Runnable = Runnable { this.autoScrollStep() }

    /**
     * Milliseconds until a queued step runs; BannerScrollListener sets it to 0 after a drag and to
     * 4000 otherwise.
     */
    var autoScrollDelay = autoScrollDuration

    var scrollEnabled = true

    private fun autoScrollStep() {
        // The scroller's targetPosition was fixed when smoothScrollToPosition built it.
        startSmoothScroll(smoothScroller)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        try {
            this.recyclerView = recyclerView
            // With no children, getChildAt returns null and reading width throws; the catch then
            // falls back to the default smooth scroll, and no step is queued.
            val pageView = recyclerView.getChildAt(0)
            val pageSize = pageView.width
            // One page is child width times child count: two children of 540 px give 1080.
            var pageScrollSize = Math.abs(recyclerView.childCount * pageSize)

            if (pageScrollSize == 0) {
                // When that width is zero, the child's x offset is used instead.
                pageScrollSize = Math.abs(pageView.x).toInt()
            }

            smoothScroller = SpeedSmoothScroller(
                recyclerView.context,
                pageScrollSize,
                scrollDuration
            ).apply { targetPosition = position }
            // Queues one more step per call unless paused; this call removes no runnable queued
            // earlier.
            if (!paused) recyclerView.postDelayed(autoScrollRunnable, autoScrollDelay)
        } catch (e: Exception) {
            super.smoothScrollToPosition(recyclerView, state, position)
        }
    }

    fun pauseAutoScroll() {
        recyclerView?.removeCallbacks(autoScrollRunnable)
        paused = true
    }

    fun cancelAutoScroll() {
        recyclerView?.removeCallbacks(autoScrollRunnable)
    }

    fun resumeAutoScroll() {
        paused = false
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

    private inner class SpeedSmoothScroller(
        context: Context, pageWidth: Int,
        scrollDuration: Int
    ) : LinearSmoothScroller(context) {
        private val pageWidth: Float = pageWidth.toFloat()
        private val baseDuration: Float = scrollDuration.toFloat()

        // Scroll time grows with the distance, measured in page widths.
        override fun calculateTimeForScrolling(dx: Int): Int {
            // A zero page width would divide by zero, so the default timing is used.
            if (pageWidth == 0f) return super.calculateTimeForScrolling(dx)
            // With a 700 base, dx 1080 on a 1080 page gives 700 ms and half a page gives 350.
            val pageScrollFactor = dx.toFloat() / pageWidth
            return (baseDuration * pageScrollFactor).toInt()
        }

        /**
         * Direction comes from the outer manager, so the scroller knows which way the target lies.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int) =
            this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
    }
}
