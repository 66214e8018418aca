/*
 * Moves a horizontal list forward on its own: each S1 call builds a SpeedSmoothScroller aimed at
 * the next position and, unless suspended, posts a runnable that hands it to T1 after
 * autoScrollDelay. suspendAutoScroll and cancelPendingScroll remove that runnable, and
 * scrollEnabled gates both w and v.
 */
package org.melvorix.slots.common.banners

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("RestrictedApi")
class ScrollingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val scrollDuration: Int,
    var autoScrollDelay: Long
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private var smoothScroller: SpeedSmoothScroller? = null
    /**
     * Stays null until the first S1 call, so cancel and suspend calls made before then remove no
     * callbacks.
     */
    private var recyclerView: RecyclerView? = null
    private var suspended = false
    private val scrollRunnable = Runnable { scrollToNextPosition(this) }

    var scrollEnabled = true

    override fun S1(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        try {
            val nextPosition = position + 1
            this.recyclerView = recyclerView
            val view = recyclerView.getChildAt(0)
            val width: Int = view.width
            // Total pixels across the visible children, for example 1080 × 3 = 3240; if that is 0,
            // the first child's absolute x offset is used instead. A missing first child throws
            // and falls to the catch, which calls super with the position clamped to 0.
            var measure = Math.abs(width * recyclerView.childCount)
            if (measure == 0) { measure = Math.abs(view.x).toInt()}

            smoothScroller = SpeedSmoothScroller(
                recyclerView.context, measure, scrollDuration).also {
                it.p(nextPosition)
            }
            if (!suspended) {
                recyclerView.postDelayed(scrollRunnable, autoScrollDelay)
            }
        } catch (e: Exception) {super.S1(recyclerView, state, if (position < 0) 0 else position) }
    }

    fun cancelPendingScroll() {
        recyclerView?.removeCallbacks(scrollRunnable)
    }
    /**
     * Only clears the flag; nothing is posted until the next S1 call.
     */
    fun resumeAutoScroll() {
        suspended = false
    }

    fun suspendAutoScroll() {
        recyclerView?.removeCallbacks(scrollRunnable)
        suspended = true
    }

    override fun w(): Boolean = scrollEnabled && super.w()
    override fun v(): Boolean = scrollEnabled && super.v()

    companion object {

        private fun scrollToNextPosition(manager: ScrollingLinearLayoutManager) {
            manager.T1(manager.smoothScroller)
        }
    }

    private inner class SpeedSmoothScroller(context: Context, childPixel: Int, target: Int) :
        LinearSmoothScroller(context) {
        private val childPixelSpeed: Float = childPixel.toFloat()
        private val targetSpeed: Float = target.toFloat()

        override fun a(targetPosition: Int): PointF? {
            return this@ScrollingLinearLayoutManager.a(targetPosition)
        }

        /**
         * With childPixel 3240 and target 700, dt = 1080 gives 700 × 1080 / 3240 ≈ 233.
         */
        override fun x(dt: Int): Int {
            return (targetSpeed * (dt / childPixelSpeed)).toInt()
        }
    }
}
