package org.melvorix.ui_common.utils

import android.view.View
import com.melvorix.utils.debounceClick

/**
 * The older name of the debounced click listener: repeated taps within the default interval run
 * the action once.
 */
fun View.setOnDebouncedClick(action: () -> Unit) = debounceClick(debouncedAction = action)

/** The same, under the name TwoFactorFragment and the older restore fragments call. */
fun View.setDebouncedClickListener(action: () -> Unit) = debounceClick(debouncedAction = action)

/**
 * The older name of the throttled click of the social network rows (a new action replaces the
 * old one), as the newer twin sets it with setThrottledClickListener.
 */
fun View.setClick(action: () -> Unit) {
    setThrottledClickListener { action() }
}
