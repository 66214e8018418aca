/*
 * Drives smooth scrolls that take a fixed time whatever the distance. Each request builds a new
 * scroller and posts a runnable that starts it, unless scrolling is suspended. suspendScroll also
 * removes a runnable still waiting in the queue.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class DradaVoWaterFallLinearLayoutManager(
    context: Context, orientation: Int, reverseLayout: Boolean,
    private val scrollDuration: Long
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private lateinit var smoothScroller: FixedDurationScroller
    private var suspended = false
    private var recyclerView: RecyclerView? = null

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        try {
            this.recyclerView = recyclerView
            smoothScroller = FixedDurationScroller(recyclerView.context, scrollDuration)
            smoothScroller.targetPosition = position
            // While suspended, the request is dropped and resumeScroll does not replay it, so a
            // new request is needed after resuming.
            if (!suspended) recyclerView.post(startScrollRunnable)
        } catch (e: Exception) {
            // Any failure while building or posting falls back to LinearLayoutManager's own smooth
            // scroll.
            super.smoothScrollToPosition(recyclerView, state, position)
        }
    }

    fun suspendScroll() {
        recyclerView?.removeCallbacks(startScrollRunnable)
        suspended = true
    }

    fun resumeScroll() {
        suspended = false
    }

    private val startScrollRunnable: Runnable = Runnable {
        // Reads smoothScroller when it runs, so it starts the most recently built scroller.
        startSmoothScroll(smoothScroller)
    }

    // Scrolls every distance in the same fixed time.
    private inner class FixedDurationScroller(
        context: Context,
        duration: Long,
    ) : LinearSmoothScroller(context) {

        private val duration: Float = duration.toFloat()

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
            this@DradaVoWaterFallLinearLayoutManager.computeScrollVectorForPosition(targetPosition)

        override fun calculateTimeForScrolling(distance: Int): Int {
            // The distance is ignored; with the default 100000L, every scroll lasts 100000 ms.
            return duration.toInt()
        }

    }

}
