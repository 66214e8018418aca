/*
 * Shows long snackbars on an activity's content view, made from a string resource or plain text.
 * Both show methods pass the snackbar through applyDefaultStyle, which calls styleSnackbar with a
 * four-line limit to set the text color and the line cap.
 */
package org.melvorix.slots.util

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import org.melvorix.games.R

object SnackbarUtils {
    fun applyDefaultStyle(snackbar: Snackbar) = styleSnackbar(snackbar, 4)

    /**
     * Casts the view found under R.id.snackbar_text to TextView to cap its lines. It returns the
     * same snackbar, so the caller can chain show().
     */
    fun styleSnackbar(snackbar: Snackbar, maxLines: Int): Snackbar {
        val sbView = snackbar.view
        snackbar.setTextColor(ColorUtils.getLightColor(R.color.secondaryText))
        (sbView.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = maxLines
        return snackbar
    }

    fun showSnackbar(activity: Activity?, resId: Int) {
        // A null activity means nothing is shown, and no error is raised.
        if (activity == null) return
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG)
        snackbar.setTextColor(ColorUtils.getLightColor(R.color.secondaryText))
        applyDefaultStyle(snackbar).show()
    }

    fun showSnackbarText(activity: Activity?, text: String) {
        if (activity == null) return
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)
        snackbar.setTextColor(ColorUtils.getLightColor(R.color.secondaryText))
        applyDefaultStyle(snackbar).show()
    }
}
