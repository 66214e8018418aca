package ui.showcase

import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.viewcomponents.layouts.linear.ShowcaseItemLayout
import org.melvorix.ui_common.viewcomponents.recycler.managers.ScrollingLinearLayoutManager
import kotlin.math.abs

class BannerAutoScrollListener(
    private val bannersManager: ScrollingLinearLayoutManager,
    private val bannerView: ShowcaseItemLayout
) : RecyclerView.OnScrollListener() {
    private var lastDx: Int = 0
    /**
     * Holds 0 when idle and 1 after a drag, the same values as RecyclerView's IDLE and DRAGGING
     * states.
     */
    private var scrollState: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        lastDx = dx
    }

    fun restartScroll() {
        bannersManager.G1(0)
        // Posted, so the idle step runs on a later main-thread pass after G1(0).
        bannerView.post { handleScrollState(RecyclerView.SCROLL_STATE_IDLE) }
    }

    fun handleScrollState(newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val scrollToPosition: Int
                // After a user drag, snap with zero duration toward the drag direction; otherwise
                // advance one banner using duration 4000.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (bannersManager.getScrollDuration() != 0L) {
                        bannersManager.setScrollDuration(0L)
                    }
                    scrollToPosition = if (isLastScrollForward()) {
                        bannersManager.l2()
                    } else {
                        bannersManager.j2()
                    }
                } else {
                    if (bannersManager.getScrollDuration() != 4000L) {
                        bannersManager.setScrollDuration(4000L)
                    }
                    scrollToPosition = bannersManager.j2() + 1
                }
                bannersManager.applyScrollSettings()
                bannerView.scrollToPosition(scrollToPosition)
                scrollState = 0
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Only a drag of at least 5 px that starts from idle releases the recycler.
                if (abs(lastDx) >= 5 && isIdle()) {
                    bannerView.releaseRecycler()
                }
                bannersManager.applyScrollSettings()
                scrollState = 1
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {}
        }
    }

    public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    fun reset() {
        bannersManager.resetScroll()
    }

    private fun isLastScrollForward(): Boolean {
        // A zero dx counts as forward.
        return lastDx >= 0
    }

    private fun isIdle(): Boolean {
        return scrollState == 0
    }

    companion object {
    }
}
