package org.melvorix.slots.main

import android.content.Context
import android.content.Intent
import android.view.View
import app.action.ActionType
import app.shortcut.ShortcutGame
import org.melvorix.slots.base.AlertTimerDelay
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.notification.models.NotificationType
import org.melvorix.ui_common.utils.AndroidUtils
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider

/*
 * The names the older start screen (MainActivity) calls, joined to the members of the classes it
 * uses and to the entry points of its presenter.
 */

internal fun WelmeTecViewProvider.getWelmeTec(): WelmeTecView = getWelmeTecView()

/** The referral block at [position], as the launcher shows it. */
internal fun WelmeTecView.showRefBlocked(position: Int) = showPosition(position)

/** The location block at [position], as the launcher shows it. */
internal fun WelmeTecView.showLocationBlocked(position: Int, lock: Boolean) = setItemLocked(position, lock)

internal fun AndroidUtils.getAppVersion(context: Context): String = AppUtils.getAppVersion(context)

internal fun MainActivity.startIntent(intent: Intent) = launchForResult(intent)

/** Enabled back callbacks (fragments') take the press first, as the launcher lets them. */
internal fun MainActivity.onBackPressedHandled(): Boolean =
    onBackPressedDispatcher.hasEnabledCallbacks().also { if (it) onBackPressedDispatcher.onBackPressed() }

internal fun MainActivity.showToolbar(show: Boolean) {
    getToolbar()?.visibility = if (show) View.VISIBLE else View.GONE
}

/** The start: languages, then the domain and the rest of the start chain. */
internal fun MainPresenter.installUpdates() = loadLanguages()

internal fun MainPresenter.checkDelayForRegistration(delay: AlertTimerDelay) = scheduleAlert(delay)

/** While the screen waits (progress), the starter message shows, as the launcher shows it on a failed start. */
internal fun MainPresenter.showStarterMessage() = viewState.onConnectionError()

internal fun MainPresenter.sendPushAction(uid: String, actionType: ActionType) = sendTaskReaction(uid, actionType)

internal fun MainPresenter.openNotificationScreen(type: NotificationType, id: Long = -1, fromPush: Boolean = false) =
    handleItemIntent(type, id, fromPush)

internal fun MainPresenter.openGameShortcut(game: ShortcutGame) = addShortcut(game)
