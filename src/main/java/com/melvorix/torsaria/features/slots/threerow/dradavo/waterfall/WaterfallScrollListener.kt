/*
 * Starts the single long scroll for DradaVoWaterFallLayout and forwards suspend and resume to its
 * layout manager.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall

import androidx.recyclerview.widget.RecyclerView

class WaterfallScrollListener(
    private val layoutManager: DradaVoWaterFallLinearLayoutManager,
    private val waterFallView: DradaVoWaterFallLayout,
) : RecyclerView.OnScrollListener() {

    private var scrolled = false

    fun scrollToStart() {
        layoutManager.scrollToPosition(0)
        // scrollToPosition jumps at once, and the far scroll is posted so that it begins after
        // that jump.
        waterFallView.post { scrollToEnd() }
    }

    fun scrollToEnd() {
        // Only the first call on each listener scrolls.
        if (scrolled) return
        waterFallView.scrollToPosition(Int.MAX_VALUE)
        scrolled = true
    }

    fun resume() = layoutManager.resumeScroll()

    fun suspend() = layoutManager.suspendScroll()

    companion object
}
