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

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun calculateDyToMakeVisible(
                view: View,
                i: Int
            ): Int {
                // Whatever super.calculateDyToMakeVisible returns is shifted by a fixed 24.
                return super.calculateDyToMakeVisible(
                    view,
                    i
                ) + SMOOTH_SCROLLER_OFFSET
            }

            override fun computeScrollVectorForPosition(position: Int): PointF? {
                return this@ExpandableLayoutManager.computeScrollVectorForPosition(position)
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                val result = super.calculateTimeForScrolling(dx)
                // The result of super.calculateTimeForScrolling never drops below 120; for example, 40 becomes 120 and 300
                // stays 300.
                return if (result < MINIMUM_SCROLL_SMOOTH_DURATION) MINIMUM_SCROLL_SMOOTH_DURATION else result
            }
        }

        linearSmoothScroller.targetPosition = position

        startSmoothScroll(linearSmoothScroller)
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onItemsRemoved(recyclerView, dx, dy)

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
         * Adds the heights of the views at dx up to dx + dy - 1 to the bottom of the view at dx - 1.
         * For dx = 3 and dy = 2 that is positions 3 and 4. It scrolls to dx - 1 if any of them is
         * not laid out or the sum exceeds the list height. A dy of zero or less leaves the loop
         * empty.
         */
        private fun adjustScroll(manager: ExpandableLayoutManager, dx: Int, dy: Int, view: RecyclerView) {
            val target = manager.findViewByPosition(dx - 1)
                    ?: return

            var bottomPos = target.top + target.height

            manager.isSmoothScrollbarEnabled = true

            val lastRemovedIndex = dx + dy

            for (i in dx until lastRemovedIndex) {
                bottomPos += manager.findViewByPosition(i)?.height ?: run {
                    view.smoothScrollToPosition(dx - 1)
                    return
                }
            }

            if (bottomPos > manager.height) {
                view.smoothScrollToPosition(dx - 1)
            }
        }
    }

}
