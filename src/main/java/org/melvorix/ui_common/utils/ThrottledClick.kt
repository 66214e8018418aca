package org.melvorix.ui_common.utils

import android.view.View

/**
 * The throttled click under the short name the game screens call (five dice poker, cashback,
 * sub-games counter): same as setThrottledClick.
 */
fun View.throttledClick(minimumInterval: Timeout = Timeout.TIMEOUT_200, function: () -> Unit) =
    setThrottledClick(minimumInterval, function)
