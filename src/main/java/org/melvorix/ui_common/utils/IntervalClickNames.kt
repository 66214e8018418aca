package org.melvorix.ui_common.utils

import android.view.View

/** A click that runs at most once per interval milliseconds (a ThrottledClickListener). */
fun View.setOnIntervalClick(interval: Long, action: () -> Unit) {
    setOnClickListener(object : ThrottledClickListener(interval) {
        override fun onThrottledClick(v: View) = action()
    })
}

/** A click protected from double taps (the default throttled click). */
fun View.setOnSafeClick(action: () -> Unit) = setThrottledClick(function = action)
