package com.drarorix.gamesui.features.dailyquest.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.SnackbarUtils
import org.melvorix.ui_common.utils.AppBarFadeHelper

/*
 * The names DailyQuestFragment calls, handed on to the tree's helpers: the toolbar content fades
 * with the app bar (AppBarFadeHelper), a themed colour is the resolved attribute
 * (ColorAssistant), and the balance error is the snackbar the other quest screen
 * (OneXGiftsQuestsFragment) shows for the same message.
 */

internal fun AppBarFadeHelper.attach(
    appBarLayout: AppBarLayout,
    lifecycleOwner: LifecycleOwner,
    vararg views: View
) = attachFadeViews(appBarLayout, lifecycleOwner, *views)

internal fun ColorAssistant.getThemedColor(context: Context, @AttrRes attr: Int): Int =
    resolveColor(context, attr)

/** iconColor is accepted for the caller; the snackbar has no icon to tint. */
@Suppress("UNUSED_PARAMETER")
internal fun SnackbarUtils.show(activity: Activity, @StringRes messageRes: Int, iconColor: Int = 0) {
    showWithResId(activity, messageRes)
}
