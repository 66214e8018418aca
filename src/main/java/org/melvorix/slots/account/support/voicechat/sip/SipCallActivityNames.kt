package org.melvorix.slots.account.support.voicechat.sip

import android.view.View
import app.signal.SignalLevel
import app.signal.SignalStrengthListener
import io.reactivex.Observable
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.slots.account.support.voicechat.dialog.LanguageBottomDialog
import org.melvorix.slots.account.support.voicechat.service.EndCallButtonService
import org.melvorix.ui_common.utils.setVisibleOrGone
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider

/*
 * The names SipCallActivity reads, over the presenter, dialog, listener and provider it uses.
 */

/** Reloads the languages and opens the language choice (or the too-frequent-change message). */
internal fun SipPresenter.reloadLanguages() = openLanguages()

/** A tone of the rating keyboard, sent into the call. */
internal fun SipPresenter.sendRatingCall(tone: Int) = sendDtmfTone(tone)

internal fun SipPresenter.languageSelected(language: SipLanguage) = selectLanguage(language)

/**
 * After a call ended on a network change: the floating end-call button goes away (its service is
 * stopped), as the newer call screen does through its presenter.
 */
internal fun SipPresenter.updateDisplayedCallState() = viewState.stopService(EndCallButtonService::class.java)

internal val LanguageBottomDialog.Companion.TAG: String
    get() = getTag()

internal fun WelmeTecViewProvider.getWelmeTec(): WelmeTecView = getWelmeTecView()

internal fun SipCallActivity.setVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/** The signal levels as the phone reports them. */
internal fun SignalStrengthListener.observeSignal(): Observable<SignalLevel> = strengthSubject

internal val SignalLevel.textRes: Int
    get() = labelRes
