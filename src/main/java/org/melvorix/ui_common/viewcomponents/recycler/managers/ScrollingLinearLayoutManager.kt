/*
 * Schedules a delayed smooth scroll whose duration scales with the distance still to travel.
 * smoothScrollToPosition stores the RecyclerView and builds a scroller sized from the visible
 * children. It then posts scrollRunnable after delayMs, and the runnable starts that stored
 * scroller. cancelPendingScroll removes the pending post and blocks later ones, while
 * removePendingScroll only removes it. scrollEnabled gates both scroll directions.
 */
package org.melvorix.ui_common.viewcomponents.recycler.managers

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear-менеджер, осуществляющий автоматическую прокрутку списка.
 *
 * @param context
 * Контекст устройства
 * @param orientation
 * Ориентация списка
 * @param reverseLayout
 * Признак расширения списка в обратном направлении
 * @param duration
 * Продолжительность прокрутки
 * @param delayMs
 * Задержка перед прокруткой, мс.
 *
 * @see LinearLayoutManager
 * @see RecyclerView.LayoutManager
 * @see RecyclerView
 */
class ScrollingLinearLayoutManager(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean,
        private val duration: Int,
        var delayMs: Long) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var attachedRecyclerView: RecyclerView? = null
    private var smoothScroller: ScrollingSmoothScroller? = null
    /**
     * Set only by cancelPendingScroll and never cleared here, so after one cancel no later request
     * is ever posted.
     */
    private var scrollCanceled: Boolean = false
    /**
     * The runnable reads smoothScroller when it runs, so a newer request made before the delay
     * ends starts the newer scroller. Keeping one Runnable instance lets removeCallbacks find it.
     */
    private val scrollRunnable: Runnable = Runnable {
        startSmoothScroll(smoothScroller)
    }

    var scrollEnabled = true

    /**
     * While scrollEnabled is false, canScrollHorizontally() and canScrollVertically() return false whatever super returns.
     */
    override fun canScrollHorizontally(): Boolean = scrollEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        try {
            attachedRecyclerView = recyclerView

            // With no children laid out, nothing is scheduled.
            val firstChild = recyclerView.getChildAt(0) ?: return
            val oneChildWidth = firstChild.width
            val childrenCount = recyclerView.childCount

            // For example, five children each 200 px wide give a reference distance of 1000.
            var offsetTotal = Math.abs(oneChildWidth * childrenCount)
            if (offsetTotal == 0) {
                offsetTotal = Math.abs(firstChild.x).toInt()
            }

            smoothScroller = ScrollingSmoothScroller(recyclerView.context, offsetTotal, duration)
            smoothScroller!!.targetPosition = position

            if (!scrollCanceled) {
                // Posting on the same view that cancelPendingScroll and removePendingScroll call
                // removeCallbacks on lets them withdraw it.
                recyclerView.postDelayed(scrollRunnable, delayMs)
            }
        } catch (e: Exception) {
            // Any exception above falls back to the default smooth scroll, which starts at once
            // without the delay.
            super.smoothScrollToPosition(recyclerView, state, position)
        }

    }

    /**
     * Отменить запланированную прокрутку
     */
    fun cancelPendingScroll() {
        attachedRecyclerView?.removeCallbacks(scrollRunnable)
        scrollCanceled = true
    }

    /**
     * Удалить из очереди запланированное сообщение о прокрутке
     */
    fun removePendingScroll() {
        attachedRecyclerView?.removeCallbacks(scrollRunnable)
    }

    private inner class ScrollingSmoothScroller(
            context: Context,
            private val distance: Int,
            private val duration: Int)
        : LinearSmoothScroller(context) {

        /**
         * Time is duration scaled by dx over distance. With duration 500 and distance 1000, a 400
         * px step takes 200 ms.
         */
        override fun calculateTimeForScrolling(dx: Int): Int {
            val proportion = dx / distance.toFloat()
            return (duration * proportion).toInt()
        }

        /**
         * Delegating to the manager makes the direction follow its orientation and reverseLayout.
         */
        override fun computeScrollVectorForPosition(position: Int): PointF? {
            return this@ScrollingLinearLayoutManager.computeScrollVectorForPosition(position)
        }
    }
}
