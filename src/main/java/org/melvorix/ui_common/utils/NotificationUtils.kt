package org.melvorix.ui_common.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * Short user notices about a finished action (the payment page's result pages): shown as a toast,
 * as the newer payment screen shows the same notices.
 */
object NotificationUtils {

    fun showNotification(context: Context, @StringRes messageRes: Int) {
        ToastHelper.showToastRes(context, messageRes)
    }
}
