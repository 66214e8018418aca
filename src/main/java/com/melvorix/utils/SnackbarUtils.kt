/*
 * Builds and shows a Snackbar on the activity's content view, from either a string resource or
 * text. The resource variant resolves the string and then delegates to showWithText.
 */
package com.melvorix.utils

import android.app.Activity
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {

    fun showWithResId(activity: Activity, resId: Int, actionResId: Int = 0,
                      buttonClick: () -> Unit = {}, duration: Int = Snackbar.LENGTH_LONG,
                      actionColor: Int = 0): Snackbar {
        val text = activity.getString(resId)
        return showWithText(activity, text, actionResId, buttonClick, duration, actionColor)
    }

    fun showWithText(activity: Activity, text: CharSequence, actionResId: Int = 0,
                     buttonClick: () -> Unit = {}, duration: Int = Snackbar.LENGTH_LONG,
                     actionColor: Int = 0, maxLines: Int = 4): Snackbar {
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration)
        // The action and its colour are applied only when both ids are nonzero. Otherwise
        // buttonClick is never attached.
        if (actionResId != 0 && actionColor != 0) {
            snackbar.setAction(actionResId) { buttonClick() }
            snackbar.setActionTextColor(actionColor)
        }
        // Sets the line limit of the message TextView, which defaults to 4 here. The snackbar
        // returned has already been shown.
        val view = snackbar.view.findViewById(R.id.snackbar_text) as TextView
        view.maxLines = maxLines
        snackbar.show()
        return snackbar
    }

}
