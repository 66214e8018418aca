/*
 * findActivity peels ContextWrapper layers until it reaches an Activity and returns null if the
 * chain ends without one. showToast shows a short toast from a string resource.
 */
package ui.context

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

tailrec fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

fun Context.showToast(messageId: Int) {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
}
