package org.melvorix.ui_common.utils

import android.os.SystemClock
import android.view.View

/**
 * Ignores clicks that come sooner than [intervalMillis] after the last accepted one;
 * with [useGlobalTimer] the last click of any listener counts.
 */
abstract class ThrottledClickListener(
    private val intervalMillis: Long = 200L,
    private val useGlobalTimer: Boolean = false
) : TimestampHolder(), View.OnClickListener {

    override fun onClick(clickedView: View) {
        // uptimeMillis is monotonic, so wall-clock changes do not affect throttling.
        val currentTimestamp = SystemClock.uptimeMillis()
        val lastTimestamp = when {
            useGlobalTimer -> globalTimestamp
            else -> timestamp
        }

        // The check is strictly greater, so with 200 ms a click exactly 200 ms later is dropped.
        // Every accepted click also updates the global timer, even for local listeners.
        if (currentTimestamp - lastTimestamp > intervalMillis) {
            globalTimestamp = currentTimestamp
            timestamp = currentTimestamp
            onThrottledClick(clickedView)
        }
    }

    abstract fun onThrottledClick(v: View)

}
