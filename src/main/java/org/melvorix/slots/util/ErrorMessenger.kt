package org.melvorix.slots.util

import android.app.Activity
import androidx.annotation.StringRes

/**
 * Shows a message or an error to the user at the bottom of the activity (SnackbarHelper); a text
 * and a string resource are both accepted.
 */
object ErrorMessenger {

    fun show(activity: Activity?, text: String) = SnackbarHelper.showSnackbarText(activity, text)

    fun showMessage(activity: Activity?, text: String) = show(activity, text)

    fun showMessage(activity: Activity?, @StringRes messageRes: Int) =
        SnackbarHelper.showSnackbarRes(activity, messageRes)

    fun showMessageRes(activity: Activity?, @StringRes messageRes: Int) = showMessage(activity, messageRes)

    fun showError(activity: Activity?, text: String) = show(activity, text)

    fun showError(activity: Activity?, @StringRes messageRes: Int) = showMessage(activity, messageRes)

    fun showToast(activity: Activity?, text: String) = show(activity, text)
}
