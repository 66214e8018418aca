/*
 * Moves a banner carousel to a chosen position each time scrolling comes to rest. onScrolled
 * records the last horizontal delta, while onScrollStateChanged and resetScroll feed states into
 * handleScrollState. handleScrollState sets the layout manager's delay, picks a position from its
 * visible-item queries and hands it to the banner view. Pausing and resuming auto-scroll go
 * straight to the layout manager.
 */
package org.melvorix.games.home.banners

import androidx.recyclerview.widget.RecyclerView

class BannersScrollListener(
    private val bannersManager: ScrollingLinearLayoutManager,
    private val bannerView: BannersLayout
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, the value of SCROLL_STATE_IDLE, and is written only after an idle state has
     * been handled.
     */
    private var lastScrollState = 0
    private var lastScrollDx = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only the latest delta is kept; its sign gives the direction, and zero counts as forward.
        lastScrollDx = dx
    }

    private fun isScrollingForward(): Boolean {
        return lastScrollDx >= 0
    }

    fun resetScroll() {
        bannersManager.scrollToPosition(Integer.MAX_VALUE / 2)
        // Posted so the visible-position queries in handleScrollState run after the jump to
        // 1073741823 (half of Integer.MAX_VALUE) has been laid out, not against the old layout.
        bannerView.post { handleScrollState(RecyclerView.SCROLL_STATE_IDLE) }
    }

    fun pauseAutoScroll() {
        bannersManager.pauseAutoScroll()
    }

    fun resumeAutoScroll() {
        bannersManager.resumeAutoScroll()
    }

    /*
     * Handling scroll state changes. Handling delay change and
     * scrolling to the next banner once scrolling has stopped
     */
    fun handleScrollState(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val newPosition: Int = if (lastScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (bannersManager.getScrollDelay() != 0L) {
                    bannersManager.setScrollDelay(0.toLong())
                }
                if (isScrollingForward())
                    bannersManager.findLastVisibleItemPosition() else
                    bannersManager.findFirstVisibleItemPosition()
            } else {
                if (bannersManager.getScrollDelay() != DELAY_MILLIS) {
                    bannersManager.setScrollDelay(DELAY_MILLIS)
                }
                // For example, a first completely visible position of 7 gives 8, while a result of
                // -1 gives 0, which the next step replaces.
                bannersManager.findFirstCompletelyVisibleItemPosition() + 1
            }
            // Position 0 is never passed on. It is replaced by findFirstVisibleItemPosition() + 1.
            val position = if (newPosition == 0) bannersManager.findFirstVisibleItemPosition() + 1 else newPosition
            bannersManager.resetScrollTimer()
            bannerView.scrollToBanner(position)
            lastScrollState = state
        }
    }

    companion object {
        private const val DELAY_MILLIS = 4000L
    }
}
