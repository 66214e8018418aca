/*
 * Runs a callback once each time the user starts dragging a RecyclerView, resetting only when
 * scrolling fully stops.
 */
package org.melvorix.ui_common.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Экшен вызывается только один раз за время прокрутки
 */
internal class RecyclerScrollStartListener(
    private val onScrollStarted: (RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * This stays true from the first drag until the list is idle again.
     */
    private var isScrolling = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when {
            newState == RecyclerView.SCROLL_STATE_IDLE -> {
                isScrolling = false
            }
            // Settling after a fling is ignored, and a new drag during settling does not fire
            // again, because the flag is cleared only at idle.
            newState == RecyclerView.SCROLL_STATE_DRAGGING && !isScrolling -> {
                isScrolling = true
                onScrollStarted(recyclerView)
            }
        }
    }
}
