/*
 * Drives a banner carousel from RecyclerView scroll events. onScrolled keeps the latest horizontal
 * delta, and handleScrollState tracks whether the user is dragging. When scrolling goes idle, it
 * clears any pending scroll and moves the banner view. After a drag it snaps to a visible banner
 * with a delay of 0; otherwise it advances one item with a delay of 4000.
 */
package ui.showcase

import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.viewcomponents.layouts.linear.ShowcaseItemLayout
import org.melvorix.ui_common.viewcomponents.recycler.managers.ScrollingLinearLayoutManager
import kotlin.math.abs

class BannerAutoScrollListener(
    private val bannersManager: ScrollingLinearLayoutManager,
    private val bannerView: ShowcaseItemLayout
) : RecyclerView.OnScrollListener() {
    /**
     * Its sign gives the direction, and 0 counts as forward.
     */
    private var lastDx: Int = 0
    /**
     * Only ever set to IDLE or DRAGGING. Settling leaves it unchanged, so the idle that ends a
     * fling still sees DRAGGING.
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        lastDx = dx
    }

    fun restartScroll() {
        bannersManager.scrollToPosition(0)
        // Posted, so the idle step runs on a later main-thread pass after scrollToPosition(0).
        bannerView.post { handleScrollState(RecyclerView.SCROLL_STATE_IDLE) }
    }

    fun handleScrollState(newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val scrollToPosition: Int
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (bannersManager.delayMs != 0L) {
                        bannersManager.delayMs = 0L
                    }
                    // Example: with items 2 and 3 visible, a last dx of 12 snaps to 3, and a last
                    // dx of -12 snaps to 2.
                    scrollToPosition = if (isLastScrollForward()) {
                        bannersManager.findLastVisibleItemPosition()
                    } else {
                        bannersManager.findFirstVisibleItemPosition()
                    }
                } else {
                    if (bannersManager.delayMs != 4000L) {
                        bannersManager.delayMs = 4000L
                    }
                    // With item 2 first visible, this targets item 3.
                    scrollToPosition = bannersManager.findFirstVisibleItemPosition() + 1
                }
                bannersManager.removePendingScroll()
                bannerView.scrollToPosition(scrollToPosition)
                scrollState = RecyclerView.SCROLL_STATE_IDLE
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Only a drag that starts from idle with a last delta of at least 5 in either
                // direction releases the recycler: a delta of -7 does, a delta of 4 does not.
                if (abs(lastDx) >= 5 && isIdle()) {
                    bannerView.releaseRecycler()
                }
                bannersManager.removePendingScroll()
                scrollState = RecyclerView.SCROLL_STATE_DRAGGING
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {}
        }
    }

    public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    fun reset() {
        bannersManager.cancelPendingScroll()
    }

    private fun isLastScrollForward(): Boolean {
        return lastDx >= 0
    }

    private fun isIdle(): Boolean {
        return scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    companion object {
    }
}
