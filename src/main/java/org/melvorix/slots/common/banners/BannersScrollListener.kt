/*
 * Turns RecyclerView scroll events into banner selection and auto-scroll timing. onScrolled keeps
 * the latest horizontal delta, and handleScrollState keeps the last handled state, reading it
 * before overwriting it so each branch can tell where scrolling came from. On idle, the first
 * visible item is selected in the banner view, auto-scroll is restarted and the position listener
 * is told. States other than dragging and idle are ignored and leave the stored state unchanged.
 */
package org.melvorix.slots.common.banners

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class BannersScrollListener(
    private val bannersManager: ScrollingLinearLayoutManager,
    private val bannerView: BannersLayout
) : RecyclerView.OnScrollListener() {

    private var positionListener: ((position: Int) -> Unit)? = null

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrolledX = 0

    private val hasScrolledForward
        get() = scrolledX >= 0

    private val isIdle
        get() = scrollState == RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScrollState(newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        scrolledX = dx
    }

    fun resetToStart() {
        bannersManager.scrollToPosition(0)
        // Posted so the idle handling runs after the scroll request is taken up, and the selected
        // position is read from the new layout.
        bannerView.post {
            handleScrollState(RecyclerView.SCROLL_STATE_IDLE)
        }
    }

    fun setPositionListener(listener: (position: Int) -> Unit) {
        positionListener = listener
    }

    fun stopAutoScroll() {
        bannersManager.stopAutoScroll()
    }

    fun startAutoScroll() {
        bannersManager.startAutoScroll()
    }

    fun handleScrollState(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Counts as a manual swipe only on the first drag event after idle, and only when
                // the last delta was at least 5 pixels either way.
                if (abs(scrolledX) >= 5 && isIdle) {
                    bannerView.onManualScroll()
                    bannerView.startWithDelay.f(true)
                }
                bannersManager.restartAutoScroll()
                scrollState = state
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                val position = when {
                    // Settling is never stored, so a fling still reads as dragging here and the
                    // delay drops to 0; idle reached from idle, as after resetToStart, puts it
                    // back to 4000 ms.
                    scrollState == RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (bannersManager.autoScrollDelay != SLIDER_CHANGE_DELAY_MILLS)
                            bannersManager.autoScrollDelay = 0L

                        if (hasScrolledForward)
                            bannersManager.findFirstVisibleItemPosition()
                        else
                            bannersManager.findFirstVisibleItemPosition()
                    }

                    else -> {
                        if (bannersManager.autoScrollDelay != AUTO_SCROLL_DELAY_MILLS)
                            bannersManager.autoScrollDelay = AUTO_SCROLL_DELAY_MILLS
                        bannersManager.findFirstVisibleItemPosition()
                    }
                }

                bannersManager.restartAutoScroll()
                bannerView.selectPosition(position)
                scrollState = state
                positionListener?.invoke(position)
            }
        }
    }

    companion object {
        const val AUTO_SCROLL_DELAY_MILLS = 4_000L
        const val SLIDER_CHANGE_DELAY_MILLS = 0L
    }
}
