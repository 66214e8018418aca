package org.melvorix.slots.util.extensions

import android.view.View

/**
 * Runs action on the view's next frame, only while the view is still attached (a fragment may
 * have dropped its view by then).
 */
fun View.postSafe(action: () -> Unit) {
    post { if (isAttachedToWindow) action() }
}
