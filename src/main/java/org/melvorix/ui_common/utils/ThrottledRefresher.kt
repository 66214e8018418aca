package org.melvorix.ui_common.utils

import android.os.Handler
import android.os.Looper

/**
 * Hands on the latest text it was sent at most once per [intervalMillis]: the first text of a
 * burst starts the interval, and whatever is newest when it ends goes to [onThrottleReached].
 * flush hands on a pending text at once; stop drops it.
 */
class ThrottledRefresher(
    private val intervalMillis: Long = Timeout.TIMEOUT_1000.delay,
    private val onThrottleReached: (String) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: String? = null
    private val emit = Runnable { flush() }

    fun send(text: String) {
        val waiting = pending != null
        pending = text
        if (!waiting) handler.postDelayed(emit, intervalMillis)
    }

    fun flush() {
        handler.removeCallbacks(emit)
        val text = pending ?: return
        pending = null
        onThrottleReached(text)
    }

    fun stop() {
        handler.removeCallbacks(emit)
        pending = null
    }
}
