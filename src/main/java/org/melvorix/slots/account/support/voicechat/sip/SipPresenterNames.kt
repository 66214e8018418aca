package org.melvorix.slots.account.support.voicechat.sip

import com.melvorix.exception.UIResourcesException
import io.reactivex.Single
import org.melvorix.client1.sip.data.SipLanguage
import org.melvorix.games.R
import org.melvorix.slots.account.support.voicechat.interactor.SipInteractor

/*
 * The names SipPresenter reads, over what the voice-call screen holds.
 *
 * The view is SipView (its first-commit state SipView$$State is the contract); each older command
 * name goes to the SipView command the call screen (SipCallActivity) gives that job: languages
 * list/current = updateLanguages/updateCurrentLanguage, no languages = disableCall (call button off
 * with the contacts error), bad data and failed call = onErrorMessage (connection error), language
 * change blocked = blockChoiceLanguage (status on the language row) and showErrorLanguageChange
 * (too frequent change), outgoing call = startCall, call ended = callEndOnMainThread/callEnd,
 * no network = showNetworkDisable, language dialog = showLanguageView/disposeLanguageView, mute
 * button = mute, speaker button = speaker, timer = updateTime, call buttons = enableButtons,
 * in-call state = showCallImmediate, tone keyboard done = hideSipKeyboard.
 *
 * The interactor's stored call state is SipPrefs (through SipInteractor): call start = timeCall,
 * block end = endTimeBlock, delay end = endTimeDelayBlock, block duration = timeBlock,
 * microphone muted = muteTag, speaker = spreakerTag; the SIP server is the saved domain.
 */
typealias ViewVisibilityUtils = SipView

internal fun SipView.setLanguages(languages: List<SipLanguage>) = updateLanguages(languages)

internal fun SipView.showSelectedLanguage(language: SipLanguage) = updateCurrentLanguage(language)

internal fun SipView.onLanguagesLoadError() = disableCall()

internal fun SipView.showDataError() = onErrorMessage()

internal fun SipView.setBlockTimerVisible(visible: Boolean) = blockChoiceLanguage(visible)

internal fun SipView.showCallStarting() = startCall()

internal fun SipView.showCallDisabled() = showNetworkDisable()

internal fun SipView.showCallBlocked() = showErrorLanguageChange()

internal fun SipView.showLanguagesDialog(languages: List<SipLanguage>) = showLanguageView(languages)

internal fun SipView.showCallEnded() = callEndOnMainThread()

internal fun SipView.hideCallUi() = callEnd()

internal fun SipView.setMuteState(muted: Boolean) = mute(muted)

internal fun SipView.setMuteEnabled(muted: Boolean) = mute(muted)

internal fun SipView.restoreMuteState(muted: Boolean) = mute(muted)

internal fun SipView.setSpeakerEnabled(enabled: Boolean) = speaker(enabled)

internal fun SipView.showCallTime(time: String) = updateTime(time)

internal fun SipView.showCallState(active: Boolean) = enableButtons(active)

internal fun SipView.showCallConnected() = showCallImmediate()

internal fun SipView.showCallActive() = disposeLanguageView()

internal fun SipView.showCallError() = onErrorMessage()

/** A tone of the rating keyboard could not be sent (the call screen's rating error text). */
internal fun SipView.showDtmfError() = showError(UIResourcesException(R.string.sip_rating_error))

internal fun SipView.hideDtmfProgress() = hideSipKeyboard()

internal fun SipInteractor.getLanguagesWithSelected(): Single<Pair<List<SipLanguage>, SipLanguage>> =
    languagesWithCurrent

internal fun SipInteractor.setLanguage(language: SipLanguage) = setCurrentLanguage(language)

internal fun SipInteractor.getCallStartTime(): Long = getSipExpiry()

internal fun SipInteractor.setCallStartTime(time: Long) = setSipExpiry(time)

internal fun SipInteractor.getBlockEndTime(): Long = getSipConfigId()

internal fun SipInteractor.setBlockEndTime(time: Long) = setSipConfigId(time)

internal fun SipInteractor.getDelayEndTime(): Long = getSipCallerId()

internal fun SipInteractor.setDelayEndTime(time: Long) = setSipCallerId(time)

internal fun SipInteractor.getBlockDuration(): Long = getSipTimestamp()

internal fun SipInteractor.setBlockDuration(duration: Long) = setSipTimestamp(duration)

internal fun SipInteractor.isMicMuted(): Boolean = getSipEnabled()

internal fun SipInteractor.isMuteRequested(): Boolean = getSipEnabled()

internal fun SipInteractor.setMuted(muted: Boolean) = setSipEnabled(muted)

internal fun SipInteractor.isSpeakerEnabled(): Boolean = getSipRegistered()

internal fun SipInteractor.setSpeakerOn(enabled: Boolean) = setSipRegistered(enabled)

/** The SIP display name of the user (partner, platform, user id and country). */
internal fun SipInteractor.getUserId(): Single<String> = getDisplayName()

/** The SIP user name (user id and device id). */
internal fun SipInteractor.getUserName(): Single<String> = getDeviceUserKey()

/** The SIP server: the saved domain (SipPrefs keeps one, the first of the list it was given). */
internal fun SipInteractor.getServerAddress(index: Int): String = getSipLogin()

/** The support line to call on that server: the current language's line. */
internal fun SipInteractor.getSupportCallUri(serverAddress: String): String = buildSipAddress(serverAddress)
