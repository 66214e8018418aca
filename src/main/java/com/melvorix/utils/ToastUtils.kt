/*
 * Shows a long-duration toast from a string resource or from plain text. The resource variant
 * resolves the string first.
 */
package com.melvorix.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {

    fun showToastResId(context: Context, stringResId: Int) {
        val text = context.getString(stringResId)
        showToastText(context, text)
    }

    fun showToastText(context: Context, text: String) {
        return Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

}
