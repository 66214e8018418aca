/*
 * Drives banner paging from RecyclerView scroll events. onScrolled records the latest horizontal
 * delta, and each state change decides where to settle. A drag that starts from idle stops
 * auto-scroll and signals BannersLayout to restart it later. Reaching idle snaps to a visible
 * page, sets the auto-scroll delay and reports the page. scrollState keeps the previous state so
 * idle handling can tell a user drag from an automatic settle.
 */
package org.melvorix.slots.feature.banners.presentation

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

class BannerScrollListener(private val bannersManager: ScrollingLinearLayoutManager, private val bannerView: BannersLayout) : RecyclerView.OnScrollListener() {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollDx: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        scrollDx = dx
    }

    fun restartScroll() {
        bannersManager.scrollToPosition(0)
        // Posting defers idle handling until after the jump to item 0 has been laid out.
        bannerView.post(::handleIdleState)
    }

    fun handleScrollState(newState: Int) {
        when (newState) {

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Drags whose last delta is under 5 px are ignored here. stopAutoScroll removes
                // this listener from the RecyclerView, so it gets no more callbacks until the
                // delayed start adds it back.
                if (scrollDx.absoluteValue >= 5 && isIdle()) {
                    bannerView.stopAutoScroll()
                    bannerView.startWithDelay.onNext(true)
                }
                bannersManager.cancelPendingScroll()
                scrollState = newState
            }

            RecyclerView.SCROLL_STATE_IDLE -> {

                // After a drag the delay drops to 0 and direction picks the page (last visible
                // item when dx >= 0, otherwise first). Any other settle restores 4000 ms and uses
                // the first visible item.
                val position: Int = if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (bannersManager.autoScrollDelay != 0L) {
                        bannersManager.autoScrollDelay = 0L
                    }
                    if (isScrollingForward()) bannersManager.findLastVisibleItemPosition() else bannersManager.findFirstVisibleItemPosition()
                } else {
                    if (bannersManager.autoScrollDelay != 4000L) {
                        bannersManager.autoScrollDelay = 4000L
                    }
                    bannersManager.findFirstVisibleItemPosition()
                }

                bannersManager.cancelPendingScroll()
                bannerView.scrollToPage(position)
                scrollState = newState

                // Also called with -1 when nothing is visible, a value scrollToPage ignores.
                pageListener?.invoke(position)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    private var pageListener: ((Int) -> Unit)? = null

    fun setPageListener(listener: ((Int) -> Unit)) {
        this.pageListener = listener
    }

    fun resumeAutoScroll() {
        bannersManager.resumeScrolling()
    }

    fun pauseAutoScroll() {
        bannersManager.pauseScrolling()
    }

    private fun handleIdleState() {
        handleScrollState(RecyclerView.SCROLL_STATE_IDLE)
    }

    private fun isScrollingForward(): Boolean = scrollDx >= 0

    private fun isIdle(): Boolean = scrollState == RecyclerView.SCROLL_STATE_IDLE

    companion object
}
