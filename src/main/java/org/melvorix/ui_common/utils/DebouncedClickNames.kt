package org.melvorix.ui_common.utils

import android.view.View
import com.melvorix.utils.debounceClick
import com.melvorix.utils.debounceClick as utilsDebounceClick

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

/** The older home of com.melvorix.utils.debounceClick (same interval and action). */
fun View.debounceClick(debounceInterval: Long = 200L, debouncedAction: () -> Unit) =
    utilsDebounceClick(debounceInterval, debouncedAction)

/** The older home of util.extensions.enable: enables the view and dims it while disabled. */
fun View.enable(enabled: Boolean) = org.melvorix.slots.util.extensions.setEnabled(this, enabled)

/**
 * The short name EvbeTixFragment gives the throttled click its activity twin sets on the same
 * buttons (setThrottledClick).
 */
fun View.click(action: () -> Unit) = setThrottledClick { action() }

/** The same, under the name the old phone activation screen calls. */
fun View.setOnDebouncedClickListener(action: () -> Unit) = debounceClick(debouncedAction = action)
