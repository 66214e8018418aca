package org.melvorix.ui_common.viewcomponents.recycler.managers

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Менеджер смещения списка с учетом расширяемых непрозрачных элементов. При открытии/закрытии
 * список смещается таким образом, чтобы следующие за расширенным элементы оставались на видном месте.
 *
 * @see LinearLayoutManager
 * @see RecyclerView.LayoutManager
 * @see RecyclerView
 */
class ExpandableLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The handler is built on first use, so it is tied to the looper of the thread that first
     * reaches the post below.
     */
    private val handlerLazy = lazy(HandlerProvider)
    private val delayHandler get() = handlerLazy.value

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            override fun B(): Int {
                return SNAP_TO_START
            }

            override fun u(
                view: View,
                i: Int
            ): Int {
                // Whatever super.u returns is shifted by a fixed 24.
                return super.u(
                    view,
                    i
                ) + SMOOTH_SCROLLER_OFFSET
            }

            override fun computeScrollVectorForPosition(position: Int): PointF? {
                return this@ExpandableLayoutManager.computeScrollVectorForPosition(position)
            }

            override fun x(dx: Int): Int {
                val result = super.x(dx)
                // The result of super.x never drops below 120; for example, 40 becomes 120 and 300
                // stays 300.
                return if (result < MINIMUM_SCROLL_SMOOTH_DURATION) MINIMUM_SCROLL_SMOOTH_DURATION else result
            }
        }

        linearSmoothScroller.p(position)

        startSmoothScroll(linearSmoothScroller)
    }

    override fun Z0(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.Z0(recyclerView, dx, dy)

        // adjustScroll indexes with dx - 1, so a zero dx would reach index -1; it is skipped here.
        if (dx == 0) return

        // The check runs 120 ms later, not inside this call.
        delayHandler.postDelayed({
            adjustScroll(this, dx, dy, recyclerView)
        }, ADJUST_SCROLL_DURATION)
    }


    companion object {
        private const val ADJUST_SCROLL_DURATION = 120L
        /**
         * Tied to ADJUST_SCROLL_DURATION, so changing one changes both.
         */
        private const val MINIMUM_SCROLL_SMOOTH_DURATION = ADJUST_SCROLL_DURATION.toInt()
        private const val SMOOTH_SCROLLER_OFFSET = 24

        /**
         * Adds the heights of T(dx) up to T(dx + dy - 1) to the bottom of N(dx - 1). For dx = 3
         * and dy = 2 that is T(3) and T(4). It passes dx - 1 to view.u1 if any T(i) is null or the
         * sum exceeds h0(). A dy of zero or less leaves the loop empty.
         */
        private fun adjustScroll(manager: ExpandableLayoutManager, dx: Int, dy: Int, view: RecyclerView) {
            val target = manager.N(dx - 1)
                    ?: return

            var bottomPos = target.top + target.height

            manager.M2(true)

            val lastRemovedIndex = dx + dy

            for (i in dx until lastRemovedIndex) {
                bottomPos += manager.T(i)?.height ?: run {
                    view.u1(dx - 1)
                    return
                }
            }

            if (bottomPos > manager.h0()) {
                view.u1(dx - 1)
            }
        }
    }

}
