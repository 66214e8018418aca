/*
 * Drives a looping banner carousel from RecyclerView scroll events. onScrolled records the last
 * horizontal delta, and each idle or dragging state goes through handleScrollState, which picks a
 * target item, sets the manager's autoScrollDelay and asks the banner view to smooth-scroll there.
 * scrollState keeps the last idle or dragging state handled, so when a released drag settles, the
 * idle branch still sees DRAGGING.
 */
package com.melvorix.viewcomponents.layout

import androidx.recyclerview.widget.RecyclerView

class BannerScrollListener(
        private val bannersManager: ScrollingLinearLayoutManager,
        private val bannerView: ShowcaseItemLayout) : RecyclerView.OnScrollListener() {

    /**
     * Only IDLE and DRAGGING are stored; SETTLING and other states leave the previous value in
     * place.
     */
    private var scrollState: Int = 0

    private var lastDx: Int = 0

    private val isScrollingForward: Boolean
        get() = lastDx >= 0

    private val isIdle: Boolean
        get() = scrollState == SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        lastDx = dx
    }

    fun resetToFirst() {
        bannersManager.scrollToPosition(0)
        // Posted rather than run directly, so it runs on a later pass of the view's message queue
        // than the jump to 0; 0 is RecyclerView.SCROLL_STATE_IDLE.
        bannerView.post { this@BannerScrollListener.handleScrollState(0) }
    }

    fun stopAutoScroll() {
        bannersManager.stopAutoScroll()
    }

    fun handleScrollState(state: Int) {
        when (state) {
            SCROLL_STATE_IDLE -> {
                val position: Int
                // After a drag, the delay drops to 0 so the banner snaps at once; otherwise it
                // waits 4000 ms, then moves one past findFirstVisibleItemPosition().
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    if (bannersManager.autoScrollDelay != 0L) {
                        bannersManager.autoScrollDelay = 0L
                    }
                    // With items 2 and 3 in view, a lastDx of 12 snaps to 3 and a lastDx of -12
                    // snaps to 2.
                    position = if (isScrollingForward) bannersManager.findLastVisibleItemPosition() else bannersManager.findFirstVisibleItemPosition()
                } else {
                    if (bannersManager.autoScrollDelay != 4000L) {
                        bannersManager.autoScrollDelay = 4000L
                    }
                    position = bannersManager.findFirstVisibleItemPosition() + 1
                }

                // Cancels any pending auto-scroll first, so only one delayed scroll stays queued.
                bannersManager.cancelAutoScroll()
                bannerView.smoothScrollToPosition(position)

                scrollState = state
            }
            SCROLL_STATE_DRAGGING -> {
                // Fires only when the previous handled state was idle and the last onScrolled
                // delta was at least 5 px either way.
                if (Math.abs(lastDx) >= 5 && isIdle) {
                    bannerView.stopScrolling()
                }
                bannersManager.cancelAutoScroll()

                scrollState = state
            }
        }
    }

    companion object {
        private const val SCROLL_STATE_IDLE = RecyclerView.SCROLL_STATE_IDLE
        private const val SCROLL_STATE_DRAGGING = RecyclerView.SCROLL_STATE_DRAGGING
    }
}
