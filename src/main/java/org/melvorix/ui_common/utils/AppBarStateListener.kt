/*
 * Turns AppBarLayout offset changes into four states and calls the matching callback. The offset
 * is 0 when the bar is fully expanded and grows more negative as it collapses. The expanded and
 * collapsed callbacks fire once on each arrival, while every change in between fires the up or
 * down callback again. lastOffset is kept between calls so the listener can tell the direction of
 * movement.
 */
package org.melvorix.ui_common.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * [AppBarState.IDLE_DOWN] and [AppBarState.IDLE_UP] reflect the scroll direction while the app bar is between expanded and collapsed
 */

class AppBarStateListener(
    private val onExpanded: () -> Unit = {},
    private val onCollapsed: () -> Unit = {},
    private val onIdleUp: () -> Unit = {},
    private val onIdleDown: () -> Unit = {},
    private val onGoingDown: () -> Unit = {}
) : AppBarLayout.OnOffsetChangedListener {

    private var lastOffset = 0
    // Starts as IDLE_UP, so an offset of 0 on the first call still fires onExpanded.
    private var state = AppBarState.IDLE_UP

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        layout ?: return
        when {
            verticalOffset == 0 -> {
                if (state != AppBarState.EXPANDED) onExpanded()
                state = AppBarState.EXPANDED.apply { lastOffset = verticalOffset }
            }
            abs(verticalOffset) >= layout.totalScrollRange -> {
                if (state != AppBarState.COLLAPSED) onCollapsed()
                state = AppBarState.COLLAPSED.apply { lastOffset = verticalOffset }
            }
            else -> {
                when {
                    // A falling offset, for example from -40 to -60, means the bar is collapsing
                    // further.
                    lastOffset > verticalOffset -> {
                        state = AppBarState.IDLE_UP
                        onIdleUp()
                    }
                    else -> {
                        state = AppBarState.IDLE_DOWN
                        onIdleDown()
                    }
                }
                lastOffset = verticalOffset
            }
        }
    }

    enum class AppBarState {
        EXPANDED, COLLAPSED, IDLE_UP, IDLE_DOWN
    }
}
