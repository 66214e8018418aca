/*
 * Context, View and Fragment extensions for copying text to the clipboard and hiding the soft
 * keyboard.
 */
package com.melvorix.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * let runs on a null result as well, so the toast shows even when no ClipboardManager is found and
 * nothing was copied.
 */
fun Context.copyToClipBoard(label: String, text: String, message: String) =
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.also { it.setPrimaryClip(ClipData.newPlainText(label, text)) }
        .let { ToastUtils.showToastText(this, message) }

fun Context.hideKeyboard(view: View) = view.hideKeyboard()

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The flags value 0 hides the keyboard with no extra conditions.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}
