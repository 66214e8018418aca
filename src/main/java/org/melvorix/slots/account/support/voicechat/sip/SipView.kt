/*
 * Declares the Moxy view commands for the SIP voice-call screen. The interface-level
 * OneExecutionStateStrategy applies to every method without its own annotation: the command is
 * delivered once, queued if no view is attached, and not replayed afterwards. updateLanguages
 * instead keeps its latest call for replay on reattach. The two language-dialog methods share the
 * tag SIP_LANGUAGE_DIALOG, so their strategies act on the same queued commands.
 */
package org.melvorix.slots.account.support.voicechat.sip

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.client1.sip.OneExecutionRemoveByTagStateStrategy
import org.melvorix.client1.sip.data.SipLanguage

@StateStrategyType(OneExecutionStateStrategy::class)
interface SipView : BaseNewView {
    fun enableButtons(enabled: Boolean)
    fun startCall()
    fun callEndOnMainThread()
    fun callEnd()
    fun speaker(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateCurrentLanguage(language: SipLanguage)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLanguages(languages: List<SipLanguage>)

    fun onErrorMessage()

    /**
     * AddToEndSingleTagStrategy drops any earlier queued command with this tag before adding the
     * new one. Only the latest dialog request survives for replay.
     */
    @StateStrategyType(tag = "SIP_LANGUAGE_DIALOG", value = AddToEndSingleTagStrategy::class)
    fun showLanguageView(languages: List<SipLanguage>)

    @StateStrategyType(tag = "SIP_LANGUAGE_DIALOG", value = OneExecutionRemoveByTagStateStrategy::class)
    fun disposeLanguageView()

    fun mute(isMute: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateTime(time: String)

    fun showCallImmediate()
    fun showErrorLanguageChange()
    fun showNetworkDisable()
    fun startService(serviceClass: Class<*>?)
    fun stopService(serviceClass: Class<*>?)
    fun disableCall()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun blockChoiceLanguage(block: Boolean)
    fun hideSipKeyboard()

    companion object
}
