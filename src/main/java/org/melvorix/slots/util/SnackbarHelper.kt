/*
 * Styles Material snackbars so the text colour is secondaryText blended halfway toward white and
 * the message wraps up to a line limit, four by default. The show methods build a long snackbar on
 * the activity's content view, apply that style and show it. When the activity is null, they do
 * nothing.
 */
package org.melvorix.slots.util

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.snackbar.Snackbar
import org.melvorix.games.R

object SnackbarHelper {

    fun applyDefaultStyle(snackbar: Snackbar) =
            applyStyle(snackbar, 4)

    fun applyStyle(snackbar: Snackbar, maxLines: Int) = snackbar.apply {
        val view = snackbar.view
        val context = snackbar.context
        snackbar.setTextColor(getBlendedColor(context, R.color.secondaryText))
        // Finds the snackbar's own text view by R.id.snackbar_text so its wrapping can be limited.
        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = maxLines
    }

    /**
     * A ratio of 0.5 mixes each ARGB channel equally; e.g. black 0xFF000000 with white gives
     * 0xFF7F7F7F.
     */
    fun getBlendedColor(context: Context, colorRes: Int) =
            ColorUtils.blendARGB(
                    ContextCompat.getColor(context, colorRes),
                    ContextCompat.getColor(context, R.color.white),
                    0.5f
            )

    fun showSnackbarText(activity: Activity?, text: String) {
        activity?.let {
            Snackbar.make(
                activity.findViewById(android.R.id.content),
                text,
                Snackbar.LENGTH_LONG
            ).apply {
                    setTextColor(getBlendedColor(it.applicationContext, R.color.secondaryText))
                    applyDefaultStyle(this).show()
                }
        }
    }

    fun showSnackbarRes(activity: Activity?, messageRes: Int) {
        activity?.let {
            Snackbar.make(
                activity.findViewById(android.R.id.content),
                messageRes,
                Snackbar.LENGTH_LONG
            ).apply {
                    setTextColor(getBlendedColor(it.applicationContext, R.color.secondaryText))
                    applyDefaultStyle(this).show()
            }
        }
    }
}
