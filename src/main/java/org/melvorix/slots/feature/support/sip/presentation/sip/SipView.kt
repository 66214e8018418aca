/*
 * Moxy view contract for the SIP support screen. The interface default OneExecutionStateStrategy
 * runs a command once and does not replay it to a reattached view; showLanguages instead keeps
 * only its latest list for replay.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip

import santa.moxy.SingleTagStrategy
import welmetec.WelmeTecMvpView
import model.language.SipLanguage
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SipView : WelmeTecMvpView {
    fun hideCallControls()

    fun showBlocked()

    fun showCallUnavailable()

    fun showCallError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLanguage(language: SipLanguage)

    fun setMuted(muted: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLanguages(languages: List<SipLanguage>)

    fun showDtmfError()

    fun setSpeakerOn(on: Boolean)

    @StateStrategyType(SingleTagStrategy::class, tag = "SIP_LANGUAGE_DIALOG")
    fun showLanguageChanged()

    /**
     * Shares its tag with showLanguageChanged, so the AddToEndSingleTag strategy replaces earlier
     * commands with that tag in the replay state.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "SIP_LANGUAGE_DIALOG")
    fun showLanguageDialog(languages: List<SipLanguage>)

    fun showInCall()

    fun showDtmfSent()

    /**
     * The presenter passes the class returned by getEndCallServiceClass.
     */
    fun openCallScreen(endCallEnabled: Class<*>)

    fun showCallEndedMessage()

    fun openMainScreen(endCallEnabled: Class<*>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBlockTimer(isShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTime(time: String)

    fun showConnectingState()

    fun setProgressVisible16(isShow: Boolean)

    fun showBadDataError()

    fun hideProgress()

}
