/*
 * Extension helpers for keyboard hiding, clipboard copy, status bar height and deeplink launching.
 * Fragment and Context variants forward to View.hideKeyboard.
 */
package org.melvorix.ui_common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import org.melvorix.ui_common.StringResources

fun Activity.getStatusBarHeight(): Int {
    // The platform's own "status_bar_height" dimen is looked up by name at runtime.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return this.resources.getDimensionPixelSize(resourceId)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.hideKeyboardFor(target: View) {
    target.hideKeyboard()
}

fun Fragment.hideFragmentKeyboard() {
    // Nothing happens if the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboardFor(it) }
}

fun Fragment.closeKeyboard() = hideFragmentKeyboard()

/**
 * Walks the ContextWrapper chain, so a themed or wrapped Activity context still counts as an
 * Activity.
 */
private fun Context.hasActivity(): Boolean {
    var cur = this
    while (cur is ContextWrapper) {
        if (cur is Activity) return true
        cur = cur.baseContext
    }
    return false
}

fun Context.copyToClipboard(label: String, text: String, message: String) {
    val clip =
        this.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clip?.setPrimaryClip(ClipData.newPlainText(label, text))

    // An empty message copies without showing a toast.
    if (message.isNotEmpty()) {
        ToastHelper.showToastText(this, message)
    }
}

fun Context.openDeeplink(deeplink: String) {
    try {
        val scheme = getString(StringResources.deeplink_scheme)
        // The deeplink is appended to the app's string-resource scheme, so "home" gives
        // "<scheme>://home". NEW_TASK is added only when no Activity is found in the context
        // chain, because a launch from a non-Activity context requires it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://$deeplink")).apply {
            if (!hasActivity()) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
