package org.melvorix.ui_common.utils

import android.content.Context
import androidx.annotation.StringRes

/** The toast helper under the package the older screens import it from (long toasts). */
object ToastUtils {

    fun show(context: Context, @StringRes messageRes: Int) =
        org.melvorix.slots.util.ToastUtils.showToastRes(context, messageRes)

    fun show(context: Context, text: String) =
        org.melvorix.slots.util.ToastUtils.showToastMessage(context, text)

    fun showToast(context: Context, @StringRes messageRes: Int) =
        org.melvorix.slots.util.ToastUtils.showToastRes(context, messageRes)
}
