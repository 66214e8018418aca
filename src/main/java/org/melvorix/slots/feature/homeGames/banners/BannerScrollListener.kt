/*
 * Picks the next banner each time the banner RecyclerView reports a scroll state, and sets the
 * layout manager's auto-scroll delay according to how the scroll went. onScrolled records the last
 * horizontal delta. onScrollStateChanged passes every state to handleScrollState. That method acts
 * only on idle: it chooses a position and hands it to BannersLayout.scrollToBanner. BannersLayout
 * drives scrollToEnd, resume and pause.
 */
package org.melvorix.slots.feature.homeGames.banners

import androidx.recyclerview.widget.RecyclerView

class BannerScrollListener(
    private val bannersManager: ScrollingLinearLayoutManager,
    private val bannerView: BannersLayout
) : RecyclerView.OnScrollListener() {
    private var lastScrollState = RecyclerView.SCROLL_STATE_IDLE
    private var lastDx = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Kept for isScrollingForward; in this horizontal, non-reversed layout a positive dx moves
        // toward higher positions.
        lastDx = dx
    }

    fun scrollToEnd() {
        // Int.MAX_VALUE goes straight to the layout manager; post runs advanceBanner on a later UI
        // pass, after this jump has been requested.
        bannersManager.scrollToPosition(Int.MAX_VALUE)
        bannerView.post { advanceBanner() }
    }

    fun handleScrollState(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val nowPosition: Int
            if (lastScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // After a drag the auto-scroll delay drops to 0, and the target is the edge item
                // on the side the drag moved toward.
                if (bannersManager.autoScrollDelay != 0L) bannersManager.autoScrollDelay = 0L
                nowPosition = if (isScrollingForward()) bannersManager.findLastVisibleItemPosition()
                else bannersManager.findFirstVisibleItemPosition()
            } else {
                if (bannersManager.autoScrollDelay != AUTO_SCROLL_DURATION) bannersManager.autoScrollDelay =
                    AUTO_SCROLL_DURATION
                // Otherwise the target is one past the first fully visible item: if banner 5 is
                // fully visible, the target is 6.
                nowPosition = bannersManager.findFirstCompletelyVisibleItemPosition() + 1
            }
            var position = nowPosition
            // 0 comes up when no item is completely visible (NO_POSITION is -1, plus 1) or when
            // the drag branch returns item 0; it then falls back to one past the first partly
            // visible item.
            if (position == 0) {
                position = bannersManager.findFirstVisibleItemPosition() + 1
            }
            // Drops any queued auto-scroll step before the jump.
            bannersManager.cancelAutoScroll()
            // scrollToBanner ignores negative positions, so a NO_POSITION result from the drag
            // branch does nothing.
            bannerView.scrollToBanner(position)
            lastScrollState = state
        }
    }

    private fun advanceBanner() {
        handleScrollState(RecyclerView.SCROLL_STATE_IDLE)
    }

    private fun isScrollingForward(): Boolean {
        // A zero delta counts as forward.
        return lastDx >= 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    fun resume() {
        bannersManager.resumeAutoScroll()
    }

    fun pause() {
        bannersManager.pauseAutoScroll()
    }

    companion object {
        private const val AUTO_SCROLL_DURATION = 4000L
    }
}
