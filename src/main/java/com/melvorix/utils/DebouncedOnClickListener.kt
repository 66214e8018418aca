/*
 * Click listener that drops clicks arriving within debounceInterval milliseconds of the last
 * accepted one, measured with uptimeMillis. In global mode, the comparison uses a process-wide
 * time shared by all instances instead of this listener's own.
 */
package com.melvorix.utils

import android.os.SystemClock
import android.view.View

abstract class DebouncedOnClickListener constructor(private val debounceInterval: Long = 200L,
                                                    private val globalDebounce: Boolean = false) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        val lastClickTime = if (globalDebounce) getLastGlobalClickTime() else lastClickTime
        // The gap must be strictly greater: with 200 ms, a click 200 ms after the last one is
        // dropped and a click 201 ms later is accepted.
        if (now - lastClickTime > debounceInterval) {
            // Every accepted click updates the shared time, even in local mode, so clicks on
            // per-view listeners also hold back global-mode listeners.
            setLastGlobalClickTime(now)
            this.lastClickTime = now
            onDebouncedClick(view)
        }
    }

    abstract fun onDebouncedClick(view: View)
}
