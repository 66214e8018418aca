package org.melvorix.slots.util.extensions

import android.view.View

private const val DISABLED_ALPHA = 0.5f

/**
 * Enables or disables the view and dims it while disabled, so a disabled action button reads as
 * such.
 */
fun View.setButtonEnabled(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else DISABLED_ALPHA
}
