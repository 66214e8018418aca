/*
 * Declares the commands the presenter sends to the SIP screen. The default
 * OneExecutionStateStrategy delivers each command once without replaying it to a re-attached view.
 * showLanguages keeps only its latest call for replay.
 */
package com.garretia.sip.presentation

import welmetec.WelmeTecMvpView
import model.language.SipLanguage
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import santa.moxy.SingleTagStrategy

@StateStrategyType(OneExecutionStateStrategy::class)
interface SipView : WelmeTecMvpView {
    fun showCallInProgress()
    fun hideProgress()
    fun showEndCallDialog()
    fun showConfirmDialog()
    fun showRestartPrompt()

    @StateStrategyType(tag = "SIP_LANGUAGE_DIALOG", value = SingleTagStrategy::class)
    fun showWarning()
    fun setSpeakerEnabled(b: Boolean)
    fun showCallStarted()
    fun showCallConnected()
    fun hideCallUi()
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLanguages(languages: List<SipLanguage>)
    /**
     * AddToEndSingleTagStrategy keeps only the latest command under this tag, so opening the
     * dialog replaces a queued showWarning that shares the tag.
     */
    @StateStrategyType(tag = "SIP_LANGUAGE_DIALOG", value = AddToEndSingleTagStrategy::class)
    fun showLanguageDialog(languages: List<SipLanguage>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedLanguage(selectedLanguage: SipLanguage)

    fun setMuted(muted: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimer(timer: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBlocked(blocked: Boolean)
}
