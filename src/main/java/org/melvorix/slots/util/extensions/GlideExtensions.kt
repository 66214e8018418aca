package org.melvorix.slots.util.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Glide refuses to start a load for a destroyed activity; a context whose activity is finishing
 * or destroyed is not used for loads.
 */
fun Context.isValidForGlide(): Boolean {
    var context: Context = this
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext ?: break
    }
    val activity = context as? Activity ?: return true
    return !activity.isDestroyed && !activity.isFinishing
}
