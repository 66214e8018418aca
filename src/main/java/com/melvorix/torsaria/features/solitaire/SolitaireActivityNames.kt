package com.melvorix.torsaria.features.solitaire

import android.view.View
import androidx.fragment.app.FragmentActivity
import games.solitaire.model.PileCounters
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.onNegativeResultActivity
import org.melvorix.ui_common.utils.onPositiveResultActivity
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.setThrottledClickListener
import org.melvorix.ui_common.viewcomponents.dialogs.BaseActionDialog

/*
 * The call forms SolitaireActivity is written in, handed on to the ui_common helpers that do the
 * work (the activity's own body stays as it is).
 */

/** The dialog answer [key] of [activity] runs [function] on the positive button. */
internal fun IntellijActivity.onPositiveResultActivity(activity: IntellijActivity, key: String, function: () -> Unit) =
    activity.onPositiveResultActivity(key, function)

/** The dialog answer [key] of [activity] runs [function] on the negative button. */
internal fun IntellijActivity.onNegativeResultActivity(activity: IntellijActivity, key: String, function: () -> Unit) =
    activity.onNegativeResultActivity(key, function)

/** A throttled click on [view]. */
internal fun SolitaireActivity.setThrottledClick(view: View, function: () -> Unit) =
    view.setThrottledClick(function = function)

/** A throttled click on [view] that hands the clicked view on. */
internal fun SolitaireActivity.setThrottledClickListener(view: View, function: (v: View) -> Unit): View.OnClickListener =
    view.setThrottledClickListener(function = function)

/** Whether [activity] already shows a dialog (an action or message dialog). */
internal fun BaseActionDialog.Companion.isShowing(activity: FragmentActivity): Boolean =
    with(BaseActionDialog) { activity.hasDialogFragment() }

/** The pile the dragged cards leave (a [games.solitaire.model.PilePosition] index). */
internal val PileCounters.stackCount: Int get() = isStackCount

/** The pile the dragged cards land on (a [games.solitaire.model.PilePosition] index). */
internal val PileCounters.deckCount: Int get() = isDeckCount
