/*
 * Shows long toasts. showToastRes resolves the string resource from the context and passes the
 * text on to showToastText.
 */
package org.melvorix.ui_common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Обёртка над Toast.
 */

object ToastHelper {

    fun showToastRes(context: Context, @StringRes messageRes: Int) {
        showToastText(context, context.getString(messageRes))
    }

    fun showToastText(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
