/*
 * Shows CustomSnackbar instances from an Activity or a Fragment. Each show function picks a
 * container (the given group, or else the activity's content view) and builds the bar through
 * CustomSnackbar.create, which calls findSuitableParent to climb to the host view. It can register
 * a dismissal callback that notifies an IntellijActivity, then sets the duration. Finally it
 * either shows the bar in place or first lifts it above the bottom navigation with
 * adjustForBottomNavigation. The Text variants take a ready string instead of a string resource
 * id.
 */
package org.melvorix.ui_common.snackbar

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.ui.contract.BooleanToggleView
import org.melvorix.ui_common.DimenResources
import org.melvorix.ui_common.DrawableResources
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.findActivity
import common.model.defaultString

/**
 * Finds a suitable parent ViewGroup for the Snackbar. Prefers a CoordinatorLayout, or any
 * FrameLayout with the id `android.R.id.content`. Otherwise, returns the outermost FrameLayout encountered, or null if none is found.
 */
fun findSuitableParent(view: View?): ViewGroup? {
    // Climbs from the given view through each parent, and stops once a parent is not a View, at
    // the top of the hierarchy. A null view runs the body once and returns null.
    var currentView= view
    var fallback: ViewGroup? = null
    do {
        if (currentView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return currentView
        } else if (currentView is FrameLayout) {
            // Example: a plain FrameLayout inside the activity's content frame is kept as the
            // fallback first. The content frame is then found one level up and returned instead.
            if (currentView.id == android.R.id.content) {
                // The content view is the preferred parent, use it
                return currentView
            } else {
                // Otherwise remember this FrameLayout as a fallback
                fallback = currentView
            }
        }
        if (currentView != null) {
            // We have a parent, so use it and continue with parent
            val parent = currentView.parent
            currentView = if (parent is View) {
                parent
            } else {
                null
            }
        }
    } while (currentView != null)

    // If we reach here then we didn't find a CoordinatorLayout, or a framework FrameLayout.
    // So we'll use any fallback we found
    return fallback
}

/**
 * Any view works as the container, because create walks up from it to a suitable parent. With
 * withCallback set, dismissal calls onSnackbarDismissed only when this activity is an
 * IntellijActivity. Other activities get no notice.
 */
fun Activity.showForActivity(
    group: ViewGroup? = null,
    icon: Int = DrawableResources.ic_snack_info,
    messageRes: Int = 0,
    buttonTextRes: Int = 0,
    actionButtonClick: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = 4,
    withCallback: Boolean = true
): CustomSnackbar {
    val container = group ?: findViewById<ViewGroup>(android.R.id.content)
        ?: throw IllegalArgumentException("Container or activity must not be null")
    val snackbar = CustomSnackbar.create(container, icon, message = getString(messageRes), buttonRes = buttonTextRes, actionButtonClick = actionButtonClick, maxLines = maxLines)

    if (withCallback) {
        snackbar.addCallback(object :
            BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(
                transientBottomBar: CustomSnackbar?,
                event: Int
            ) {
                super.onDismissed(transientBottomBar, event)
                (this@showForActivity as? IntellijActivity)?.onSnackbarDismissed()
            }
        })
    }
    // The duration is set before show, so the bar is shown with it rather than with the base
    // default.
    snackbar.setDuration(duration)
    // Here the bar is lifted whenever the activity is a checked BooleanToggleView, even when a
    // custom group was passed. The fragment variants skip the lift for a custom group unless
    // forceAdjust is set.
    if (this is BooleanToggleView && this.isChecked()) {
        snackbar.adjustForBottomNavigation(container.context).show()
    } else
        snackbar.show()
    return snackbar
}

/**
 * Same flow as showForActivity, with the message passed as text instead of as a resource id.
 */
fun Activity.showForActivityText(
    group: ViewGroup? = null,
    icon: Int = DrawableResources.ic_snack_info,
    message: String = String.defaultString(),
    buttonTextRes: Int = 0,
    actionButtonClick: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = 4,
    withCallback: Boolean = true
): CustomSnackbar {
    val container = group ?: findViewById<ViewGroup>(android.R.id.content)
        ?: throw IllegalArgumentException("Container or activity must not be null")
    val snackbar = CustomSnackbar.create(container, icon, message = message, buttonRes = buttonTextRes, actionButtonClick = actionButtonClick, maxLines = maxLines)

    if (withCallback) {
        snackbar.addCallback(object :
            BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(
                transientBottomBar: CustomSnackbar?,
                event: Int
            ) {
                super.onDismissed(transientBottomBar, event)
                (this@showForActivityText as? IntellijActivity)?.onSnackbarDismissed()
            }
        })
    }
    snackbar.setDuration(duration)
    if (this is BooleanToggleView && this.isChecked()) {
        snackbar.adjustForBottomNavigation(container.context).show()
    } else
        snackbar.show()
    return snackbar
}

/**
 * requireActivity runs even when a group is given, so calling this on a fragment that is not
 * attached throws IllegalStateException.
 */
fun Fragment.showForFragment(
    group: ViewGroup? = null,
    icon: Int = DrawableResources.ic_snack_info,
    messageRes: Int = 0,
    buttonTextRes: Int = 0,
    actionButtonClick: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = 4,
    withCallback: Boolean = true,
    forceAdjust: Boolean = false
): CustomSnackbar {
    val container =
        group ?: requireActivity().findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalArgumentException("Container or activity must not be null")
    val snackbar = CustomSnackbar.create(
        container,
        icon,
        message = getString(messageRes),
        buttonRes = buttonTextRes,
        actionButtonClick = actionButtonClick,
        maxLines = maxLines
    )

    if (withCallback) {
        snackbar.addCallback(object :
            BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(
                transientBottomBar: CustomSnackbar?,
                event: Int
            ) {
                super.onDismissed(transientBottomBar, event)
                // The activity is looked up from the container at dismissal time, not through
                // requireActivity, which would throw if the fragment had been detached by then.
                val activity = container.findActivity() as? IntellijActivity
                activity?.onSnackbarDismissed()
            }
        })
    }
    val activityIsBooleanToggleView =
        requireActivity().let { it is BooleanToggleView && it.isChecked() }
    snackbar.setDuration(duration)
    // The bar is lifted when forceAdjust is true, or when the activity is a checked
    // BooleanToggleView and the default content container is used. With a caller-supplied group,
    // it is shown in place unless forceAdjust is set.
    if (forceAdjust || (activityIsBooleanToggleView && group == null))
        snackbar.adjustForBottomNavigation(container.context).show()
    else
        snackbar.show()
    return snackbar
}

/**
 * Same flow as showForFragment, with a ready string message. Setting the duration before the
 * BooleanToggleView check changes nothing here, since both happen before show.
 */
fun Fragment.showForFragmentText(
    group: ViewGroup? = null,
    icon: Int = DrawableResources.ic_snack_info,
    message: String = String.defaultString(),
    buttonTextRes: Int = 0,
    actionButtonClick: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_LONG,
    maxLines: Int = 4,
    withCallback: Boolean = true,
    forceAdjust: Boolean = false
): CustomSnackbar {
    val container =
        group ?: requireActivity().findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalArgumentException("Container or activity must not be null")
    val snackbar = CustomSnackbar.create(
        container,
        icon,
        message = message,
        buttonRes = buttonTextRes,
        actionButtonClick = actionButtonClick,
        maxLines = maxLines
    )

    if (withCallback) {
        snackbar.addCallback(object :
            BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
            override fun onDismissed(
                transientBottomBar: CustomSnackbar?,
                event: Int
            ) {
                super.onDismissed(transientBottomBar, event)
                val activity = container.findActivity() as? IntellijActivity
                activity?.onSnackbarDismissed()
            }
        })
    }
    snackbar.setDuration(duration)
    val activityIsBooleanToggleView =
        requireActivity().let { it is BooleanToggleView && it.isChecked() }
    if (forceAdjust || (activityIsBooleanToggleView && group == null))
        snackbar.adjustForBottomNavigation(container.context).show()
    else
        snackbar.show()
    return snackbar
}

/**
 * Shifts the bar up by the full bottom navigation height and returns the same instance, so callers
 * can chain show. Example: a dimension of 56dp on a density-2 screen gives 112 px, so translationY
 * becomes -112f.
 */
fun CustomSnackbar.adjustForBottomNavigation(context: Context): CustomSnackbar {
    val translationY =
        -context.resources.getDimensionPixelSize(DimenResources.bottom_navigation_view_full_height)
            .toFloat()

    getView().translationY = translationY
    // The slide animation would reset translationY to zero; the fade animation keeps it.
    animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
    return this
}
