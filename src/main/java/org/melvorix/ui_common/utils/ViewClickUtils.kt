package org.melvorix.ui_common.utils

import android.view.View
import com.melvorix.utils.debounceClick

/** The older holder of the debounced click listener: repeated taps within the default interval run [block] once. */
object ViewClickUtils {

    fun setDebouncedClickListener(view: View, block: () -> Unit) = view.debounceClick(debouncedAction = block)
}
