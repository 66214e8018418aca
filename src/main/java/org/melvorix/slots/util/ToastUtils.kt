/*
 * Shows long-duration toasts from a string resource or from plain text. The other methods are
 * aliases that forward to these two, and @JvmStatic makes each of them callable statically from
 * Java.
 */
package org.melvorix.slots.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {

    @JvmStatic
    fun showToastRes(context: Context, @StringRes messageRes: Int) = Toast.makeText(
        context,
        context.getString(messageRes),
        Toast.LENGTH_LONG
    ).show()

    @JvmStatic
    fun showToastMessage(context: Context, text: String) = Toast.makeText(
        context,
        text,
        Toast.LENGTH_LONG
    ).show()

    /** The older call names of the two toasts above. */
    @JvmStatic
    fun show(context: Context, @StringRes messageRes: Int) = showToastRes(context, messageRes)

    @JvmStatic
    fun show(context: Context, text: String) = showToastMessage(context, text)

    @JvmStatic
    fun showToast(context: Context, @StringRes messageRes: Int) = showToastRes(context, messageRes)
}
