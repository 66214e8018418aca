/*
 * Builds and shows snackbars against an explicit container or an activity's content view.
 * showSnackbarRes resolves its text and passes through showSnackbar to buildSnackbar, which makes
 * a Material Snackbar; showCustomSnackbar builds a CustomSnackbar instead. Both paths can attach a
 * dismissal callback that calls onSnackbarDismissed on the hosting IntellijActivity. Both also
 * move the bar above the bottom navigation when the activity is a BooleanToggleView whose
 * isChecked returns true. Each public method returns the shown snackbar so callers can keep or
 * dismiss it.
 */
package org.melvorix.ui_common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.snackbar.CustomSnackbar
import org.melvorix.ui_common.snackbar.adjustForBottomNavigation
import app.ui.contract.BooleanToggleView
import common.model.defaultString

object SnackbarUtils {

    fun showSnackbarRes(
        activity: Activity,
        @StringRes textResId: Int,
        @StringRes actionTextRes: Int = 0,
        clickListener: () -> Unit = {},
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        color: Int = 0,
        withCallback: Boolean = true
    ): Snackbar {
        val textStr = activity.getString(textResId)
        // maxLines is not forwarded, so the default of four lines applies.
        return showSnackbar(activity, textStr, actionTextRes, clickListener, duration, color, withCallback = withCallback)
    }

    fun showSnackbar(
        activity: Activity,
        text: CharSequence,
        @StringRes actionTextRes: Int = 0,
        buttonClick: () -> Unit = {},
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        color: Int = 0,
        maxLines: Int = 4,
        withCallback: Boolean = true
    ) = buildSnackbar(
        text = text,
        actionTextRes = actionTextRes,
        buttonClick = buttonClick,
        duration = duration,
        color = color,
        maxLines = maxLines,
        activity = activity,
        withCallback = withCallback
    )

    fun showCustomSnackbar(
        title: String = String.defaultString(),
        message: String = String.defaultString(),
        @StringRes actionButtonTextRes: Int = 0,
        actionButtonClick: () -> Unit = {},
        iconRes: Int = org.melvorix.ui_common.R.drawable.ic_snack_info,
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        maxLines: Int = 4,
        activity: Activity? = null,
        container: ViewGroup? = null,
        withCallback: Boolean = true
    ): CustomSnackbar {
        // An explicit container wins over the activity, but the activity is still used for the
        // bottom navigation check and the callback.
        val view = container ?: activity?.findViewById<ViewGroup>(android.R.id.content)
        // Throws when both are null or when the activity has no content view.
        if (view == null) throw IllegalArgumentException("Container or activity must not be null")
        val snackbar = CustomSnackbar.create(
            view,
            iconRes,
            title,
            message,
            actionButtonTextRes,
            actionButtonClick,
            maxLines
        )
        if (withCallback) {
            // With a null activity, the callback falls back to the activity found from the
            // container's context.
            snackbar.addCallback(SnackbarDismissCallback(activity, view))
        }
        snackbar.setDuration(duration)
        // The is check also covers a null activity, so container-only calls never shift the bar.
        if (activity is BooleanToggleView && activity.isChecked()) {
            snackbar.adjustForBottomNavigation(view.context).show()
        } else {
            snackbar.show()
        }
        return snackbar
    }

    private fun buildSnackbar(
        text: CharSequence,
        @StringRes actionTextRes: Int = 0,
        buttonClick: () -> Unit = {},
        @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_LONG,
        @ColorInt color: Int = 0,
        maxLines: Int = 4,
        activity: Activity? = null,
        container: ViewGroup? = null,
        withCallback: Boolean = true
    ): Snackbar {
        val view = container ?: activity?.findViewById<ViewGroup>(android.R.id.content)
        if (view == null) throw IllegalArgumentException("Container or activity must not be null")
        val snackbar = Snackbar.make(view, text, duration)
        if (withCallback) {
            snackbar.addCallback(
                org.melvorix.ui_common.utils.SnackbarDismissCallback {
                    // The activity argument comes first; otherwise the host activity is looked up
                    // from the container view.
                    val activityForAction = activity ?: view.activity
                    if (activityForAction is IntellijActivity) {
                        activityForAction.onSnackbarDismissed()
                    }
                }
            )
        }
        // A color of 0 means no action: for example, actionTextRes set with color 0 shows no
        // button.
        if (actionTextRes != 0 && color != 0) {
            snackbar.setAction(actionTextRes) { onActionClicked(buttonClick, snackbar, actionTextRes, it) }
            snackbar.setActionTextColor(color)
        }
        // snackbar_text is Material's message view; maxLines caps how far long text wraps, four
        // lines by default here.
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = maxLines
        if (activity is BooleanToggleView && activity.isChecked()) {
            snackbar.shiftAboveBottomNav(view.context).show()
        } else {
            snackbar.show()
        }
        return snackbar
    }

    private fun onActionClicked(
        buttonClick: () -> Unit,
        snackbar: Snackbar,
        @StringRes actionTextRes: Int,
        view: View
    ) {
        buttonClick()
        // The action fires only once; later taps do nothing
        snackbar.setAction(actionTextRes) { }
    }

    /**
     * Used only for CustomSnackbar; the Material Snackbar path uses a separate callback that takes
     * a lambda.
     */
    private class SnackbarDismissCallback(
        private val activity: Activity?,
        private val container: ViewGroup
    ) : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
        override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            val activityForAction = activity ?: container.activity
            if (activityForAction is IntellijActivity) {
                activityForAction.onSnackbarDismissed()
            }
        }
    }

    /**
     * This only shifts the drawn position by the full bottom navigation height through
     * translationY; the layout position stays the same.
     * The fade animation keeps that shift, which the default slide animation resets to zero.
     */
    private fun Snackbar.shiftAboveBottomNav(context: Context): Snackbar {
        // The dimension is read in pixels, so for example 168 px gives a translationY of -168.
        val bottomNavHeight = context.resources
            .getDimensionPixelSize(org.melvorix.ui_common.R.dimen.bottom_navigation_view_full_height).toFloat()
        view.translationY = -bottomNavHeight
        animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        return this
    }

}

/**
 * The activity that hosts this view, found through the context wrappers; null when there is none.
 */
private val View.activity: Activity?
    get() {
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper, until an Activity appears.
        // A context that is not a wrapper, such as the application's base context, ends the walk
        // with null.
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
