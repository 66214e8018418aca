package org.melvorix.ui_common.utils

import android.view.View

/** A click that ignores repeats within the default throttle interval (setThrottledClick). */
fun View.setSafeClickListener(function: () -> Unit) = setThrottledClick(function = function)
