/*
 * Implements the Moxy view state for SipView, standing between the presenter and any attached
 * views. Each override wraps its arguments in a ViewCommand and hands it to
 * viewCommands.beforeApply, where the command's strategy decides whether it is queued. It then
 * forwards the call to every attached view and finally calls afterApply, so the strategy can drop
 * one-shot commands. When no view is attached the method returns right after beforeApply, leaving
 * the command queued for the next attach. Moxy then replays it through the inner command's apply,
 * which re-invokes the same SipView method with the stored arguments.
 */
package org.melvorix.slots.account.support.voicechat.sip

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.client1.sip.OneExecutionRemoveByTagStateStrategy
import org.melvorix.client1.sip.data.SipLanguage

class `SipView$$State` : MvpViewState<SipView>(), SipView {
    /**
     * Trace for enableButtons(false) with no view attached: beforeApply queues the one-shot
     * command and the early return skips afterApply. When a view attaches it gets
     * enableButtons(false) once. With a view attached, afterApply removes the command right after
     * delivery.
     */
    override fun enableButtons(enabled: Boolean) {
        val enableButtonsCommand = EnableButtonsCommand(enabled)
        // Must run before the hasNotView check, or calls made while detached would be lost instead
        // of queued.
        viewCommands.beforeApply(enableButtonsCommand)
        if (hasNotView()) {
            return
        }
        // views can hold more than one attached view, and each receives the same call with the
        // same argument.
        for (view in views) {
            view.enableButtons(enabled)
        }
        // Under OneExecutionStateStrategy this removes the command again, so a view attaching
        // later does not see it.
        viewCommands.afterApply(enableButtonsCommand)
    }

    /**
     * Follows the same queue, deliver, remove sequence. With no arguments, the command only
     * records that the call happened.
     */
    override fun startCall() {
        val startCallCommand = StartCallCommand()
        viewCommands.beforeApply(startCallCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startCall()
        }
        viewCommands.afterApply(startCallCommand)
    }

    /**
     * No thread switching happens here: attached views are called on whatever thread calls this
     * method.
     */
    override fun callEndOnMainThread() {
        val callEndOnMainThreadCommand = CallEndOnMainThreadCommand()
        viewCommands.beforeApply(callEndOnMainThreadCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.callEndOnMainThread()
        }
        viewCommands.afterApply(callEndOnMainThreadCommand)
    }

    override fun callEnd() {
        val callEndCommand = CallEndCommand()
        viewCommands.beforeApply(callEndCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.callEnd()
        }
        viewCommands.afterApply(callEndCommand)
    }

    /**
     * A speaker toggle issued while detached is replayed once on attach. A toggle issued while
     * attached is delivered and then forgotten.
     */
    override fun speaker(enabled: Boolean) {
        val speakerCommand = SpeakerCommand(enabled)
        viewCommands.beforeApply(speakerCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.speaker(enabled)
        }
        viewCommands.afterApply(speakerCommand)
    }

    /**
     * Kept one-shot even though it describes state, so a view recreated after delivery does not
     * get the current language from this queue.
     */
    override fun updateCurrentLanguage(language: SipLanguage) {
        val updateCurrentLanguageCommand = UpdateCurrentLanguageCommand(language)
        viewCommands.beforeApply(updateCurrentLanguageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateCurrentLanguage(language)
        }
        viewCommands.afterApply(updateCurrentLanguageCommand)
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply removes earlier UpdateLanguagesCommand entries and
     * afterApply keeps this one. A view attaching later receives only the most recent list, once.
     */
    override fun updateLanguages(languages: List<SipLanguage>) {
        val updateLanguagesCommand = UpdateLanguagesCommand(languages)
        viewCommands.beforeApply(updateLanguagesCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateLanguages(languages)
        }
        viewCommands.afterApply(updateLanguagesCommand)
    }

    /**
     * Comes from BaseNewView. Its command class and tag are named showWaitDialog, not after the
     * method, so tag-based strategies must use that name.
     */
    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(showWaitDialogCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(showWaitDialogCommand)
    }

    /**
     * Also from BaseNewView, stored under the tag onError. The Throwable is held in the command
     * until it is delivered.
     */
    override fun showError(error: Throwable) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(onErrorCommand)
    }

    override fun onErrorMessage() {
        val onErrorMessageCommand = OnErrorMessageCommand()
        viewCommands.beforeApply(onErrorMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onErrorMessage()
        }
        viewCommands.afterApply(onErrorMessageCommand)
    }

    /**
     * Stored under the shared tag SIP_LANGUAGE_DIALOG. Calling it twice while detached leaves only
     * the second list queued, so the dialog reopens on attach with the latest languages.
     */
    override fun showLanguageView(languages: List<SipLanguage>) {
        val showLanguageViewCommand = ShowLanguageViewCommand(languages)
        viewCommands.beforeApply(showLanguageViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLanguageView(languages)
        }
        viewCommands.afterApply(showLanguageViewCommand)
    }

    /**
     * Its command carries the same tag as showLanguageView, so its
     * OneExecutionRemoveByTagStateStrategy sees both the open and close requests under one key.
     */
    override fun disposeLanguageView() {
        val disposeLanguageViewCommand = DisposeLanguageViewCommand()
        viewCommands.beforeApply(disposeLanguageViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.disposeLanguageView()
        }
        viewCommands.afterApply(disposeLanguageViewCommand)
    }

    override fun mute(isMute: Boolean) {
        val muteCommand = MuteCommand(isMute)
        viewCommands.beforeApply(muteCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.mute(isMute)
        }
        viewCommands.afterApply(muteCommand)
    }

    /**
     * Each time update is its own one-shot command. Three updates issued while detached are all
     * queued and replayed in order on attach, ending with the newest time.
     */
    override fun updateTime(time: String) {
        val updateTimeCommand = UpdateTimeCommand(time)
        viewCommands.beforeApply(updateTimeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateTime(time)
        }
        viewCommands.afterApply(updateTimeCommand)
    }

    override fun showCallImmediate() {
        val showCallImmediateCommand = ShowCallImmediateCommand()
        viewCommands.beforeApply(showCallImmediateCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCallImmediate()
        }
        viewCommands.afterApply(showCallImmediateCommand)
    }

    override fun showErrorLanguageChange() {
        val showErrorLanguageChangeCommand = ShowErrorLanguageChangeCommand()
        viewCommands.beforeApply(showErrorLanguageChangeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorLanguageChange()
        }
        viewCommands.afterApply(showErrorLanguageChangeCommand)
    }

    override fun showNetworkDisable() {
        val showNetworkDisableCommand = ShowNetworkDisableCommand()
        viewCommands.beforeApply(showNetworkDisableCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNetworkDisable()
        }
        viewCommands.afterApply(showNetworkDisableCommand)
    }

    /**
     * serviceClass is nullable and passed through unchanged, so a null reaches each view as null.
     */
    override fun startService(serviceClass: Class<*>?) {
        val startServiceCommand = StartServiceCommand(serviceClass)
        viewCommands.beforeApply(startServiceCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startService(serviceClass)
        }
        viewCommands.afterApply(startServiceCommand)
    }

    /**
     * Mirrors startService. Start and stop commands queued while detached replay in the order they
     * were issued.
     */
    override fun stopService(serviceClass: Class<*>?) {
        val stopServiceCommand = StopServiceCommand(serviceClass)
        viewCommands.beforeApply(stopServiceCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.stopService(serviceClass)
        }
        viewCommands.afterApply(stopServiceCommand)
    }

    override fun disableCall() {
        val disableCallCommand = DisableCallCommand()
        viewCommands.beforeApply(disableCallCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.disableCall()
        }
        viewCommands.afterApply(disableCallCommand)
    }

    /**
     * Annotated on SipView with the same strategy the interface already sets. Its command here
     * also uses OneExecutionStateStrategy.
     */
    override fun blockChoiceLanguage(block: Boolean) {
        val blockChoiceLanguageCommand = BlockChoiceLanguageCommand(block)
        viewCommands.beforeApply(blockChoiceLanguageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.blockChoiceLanguage(block)
        }
        viewCommands.afterApply(blockChoiceLanguageCommand)
    }

    override fun hideSipKeyboard() {
        val hideSipKeyboardCommand = HideSipKeyboardCommand()
        viewCommands.beforeApply(hideSipKeyboardCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideSipKeyboard()
        }
        viewCommands.afterApply(hideSipKeyboardCommand)
    }

    /**
     * The argument is stored so a replay reproduces the original call. The string passed to
     * ViewCommand is the tag that tag-based strategies compare.
     */
    inner class EnableButtonsCommand(val enabled: Boolean) :
        ViewCommand<SipView>(
            "enableButtons", OneExecutionStateStrategy::class.java
        ) {
        /**
         * Called only when Moxy replays a queued command to a view. Live calls go through the
         * override above.
         */
        override fun apply(view: SipView) {
            view.enableButtons(enabled)
        }
    }

    inner class StartCallCommand :
        ViewCommand<SipView>(
            "startCall", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.startCall()
        }
    }

    inner class CallEndOnMainThreadCommand :
        ViewCommand<SipView>(
            "callEndOnMainThread", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.callEndOnMainThread()
        }
    }

    inner class CallEndCommand :
        ViewCommand<SipView>(
            "callEnd", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.callEnd()
        }
    }

    inner class SpeakerCommand(val enabled: Boolean) :
        ViewCommand<SipView>(
            "speaker", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.speaker(enabled)
        }
    }

    inner class UpdateCurrentLanguageCommand(val language: SipLanguage) :
        ViewCommand<SipView>(
            "updateCurrentLanguage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.updateCurrentLanguage(language)
        }
    }

    /**
     * viewCommands looks up the strategy class given here when queuing. It must stay
     * AddToEndSingleStrategy to match the annotation on SipView.updateLanguages.
     */
    inner class UpdateLanguagesCommand(val languages: List<SipLanguage>) :
        ViewCommand<SipView>(
            "updateLanguages", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.updateLanguages(languages)
        }
    }

    /**
     * The tag showWaitDialog differs from the method name showProgress.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<SipView>(
            "showWaitDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<SipView>(
            "onError", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.showError(error)
        }
    }

    inner class OnErrorMessageCommand :
        ViewCommand<SipView>(
            "onErrorMessage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.onErrorMessage()
        }
    }

    /**
     * The tag is the shared dialog tag, not the method name, which is what lets a later show
     * replace an earlier one.
     */
    inner class ShowLanguageViewCommand(val languages: List<SipLanguage>) :
        ViewCommand<SipView>(
            "SIP_LANGUAGE_DIALOG", AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.showLanguageView(languages)
        }
    }

    /**
     * Shares the tag with ShowLanguageViewCommand. Changing either tag string would stop the two
     * strategies from acting on the same commands.
     */
    inner class DisposeLanguageViewCommand :
        ViewCommand<SipView>(
            "SIP_LANGUAGE_DIALOG", OneExecutionRemoveByTagStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.disposeLanguageView()
        }
    }

    inner class MuteCommand(val isMute: Boolean) :
        ViewCommand<SipView>(
            "mute", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.mute(isMute)
        }
    }

    inner class UpdateTimeCommand(val time: String) :
        ViewCommand<SipView>(
            "updateTime", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.updateTime(time)
        }
    }

    inner class ShowCallImmediateCommand :
        ViewCommand<SipView>(
            "showCallImmediate", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.showCallImmediate()
        }
    }

    inner class ShowErrorLanguageChangeCommand :
        ViewCommand<SipView>(
            "showErrorLanguageChange", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.showErrorLanguageChange()
        }
    }

    inner class ShowNetworkDisableCommand :
        ViewCommand<SipView>(
            "showNetworkDisable", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.showNetworkDisable()
        }
    }

    /**
     * Holds a nullable Class reference until replay, and apply forwards it unchanged.
     */
    inner class StartServiceCommand(val serviceClass: Class<*>?) :
        ViewCommand<SipView>(
            "startService", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.startService(serviceClass)
        }
    }

    inner class StopServiceCommand(val serviceClass: Class<*>?) :
        ViewCommand<SipView>(
            "stopService", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.stopService(serviceClass)
        }
    }

    inner class DisableCallCommand :
        ViewCommand<SipView>(
            "disableCall", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.disableCall()
        }
    }

    inner class BlockChoiceLanguageCommand(val block: Boolean) :
        ViewCommand<SipView>(
            "blockChoiceLanguage", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.blockChoiceLanguage(block)
        }
    }

    /**
     * An argument-free one-shot command: replayed at most once if issued while detached, otherwise
     * removed after delivery.
     */
    inner class HideSipKeyboardCommand :
        ViewCommand<SipView>(
            "hideSipKeyboard", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SipView) {
            view.hideSipKeyboard()
        }
    }
}
