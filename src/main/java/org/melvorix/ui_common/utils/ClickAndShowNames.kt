package org.melvorix.ui_common.utils

import android.view.View
import com.melvorix.utils.debounceClick

/**
 * Older names the lottery ticket screen (LotteryItemFragment) calls: a debounced click listener
 * (repeated taps within the default interval run the action once) ...
 */
fun View.setDebouncedClick(action: () -> Unit) = debounceClick(debouncedAction = action)

/** ... and showing a view only when the condition holds (gone otherwise). */
fun View.showWithCondition(condition: Boolean) = setVisibleOrGone(condition)
