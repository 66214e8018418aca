/*
 * Implements SecurityView as a Moxy view state that stands between the presenter and any attached
 * views. Each method wraps its arguments in a command and hands it to viewCommands.beforeApply so
 * the strategy can queue it. It then calls the same method on each attached view and calls
 * afterApply so the strategy can drop or keep the command. With no view attached the command only
 * waits in the queue and is applied later through its apply method. The strategies follow
 * SecurityView: onDataLoaded keeps its latest call, the rest run once.
 */
package org.melvorix.slots.account.security

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.account.security.models.SecurityLevelContainer
import org.melvorix.slots.account.security.models.SecuritySettingType

class SecurityViewState : MvpViewState<SecurityView>(), SecurityView {

    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(showWaitDialogCommand)

        // Returning here skips afterApply, so a one-execution command stays queued and runs once a
        // view attaches; for example showActivationPhoneDialog called while detached opens the
        // dialog on the next attach.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress(show)
        }

        // For one-execution commands afterApply removes the delivered command, which is what stops
        // it from replaying on reattach.
        viewCommands.afterApply(showWaitDialogCommand)
    }

    override fun showActivationPhoneDialog(phone: String) {
        val showActivationPhoneDialogCommand = ShowActivationPhoneDialogCommand(phone)
        viewCommands.beforeApply(showActivationPhoneDialogCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showActivationPhoneDialog(phone)
        }

        viewCommands.afterApply(showActivationPhoneDialogCommand)
    }

    override fun onDataLoaded(value: SecurityLevelContainer) {
        // AddToEndSingle drops any earlier OnDataLoadedCommand in beforeApply and keeps this one
        // after delivery, so after two loads a reattached view gets only the second container.
        val onDataLoadedCommand = OnDataLoadedCommand(value)
        viewCommands.beforeApply(onDataLoadedCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onDataLoaded(value)
        }

        viewCommands.afterApply(onDataLoadedCommand)
    }

    override fun onGetPromotion(code: String) {
        val onGetPromotionCommand = OnGetPromotionCommand(code)
        viewCommands.beforeApply(onGetPromotionCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onGetPromotion(code)
        }

        viewCommands.afterApply(onGetPromotionCommand)
    }

    /**
     * Overload from the base view interface, carrying a Throwable; the other showError overload
     * takes a SecuritySettingType.
     */
    override fun showError(error: Throwable) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(onErrorCommand)
    }

    override fun showError(settingType: SecuritySettingType) {
        val showErrorCommand = ShowErrorCommand(settingType)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(settingType)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    override fun showBindPhoneDialog() {
        val showBindPhoneDialogCommand = ShowBindPhoneDialogCommand()
        viewCommands.beforeApply(showBindPhoneDialogCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showBindPhoneDialog()
        }

        viewCommands.afterApply(showBindPhoneDialogCommand)
    }

    override fun emailActivation(mail: String) {
        val emailActivationCommand = EmailActivationCommand(mail)
        viewCommands.beforeApply(emailActivationCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.emailActivation(mail)
        }

        viewCommands.afterApply(emailActivationCommand)
    }

    /**
     * The interface default applies to showProgress, so the show or hide state is delivered once
     * and not restored on reattach.
     */
    inner class ShowWaitDialogCommand constructor(val show: Boolean) : ViewCommand<SecurityView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.showProgress(show)
        }
    }

    /**
     * Shares the tag showError with ShowErrorCommand; both are one-execution, which does not match
     * commands by tag, so neither removes the other.
     */
    inner class OnErrorCommand constructor(val error: Throwable) : ViewCommand<SecurityView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.showError(error)
        }
    }

    inner class EmailActivationCommand constructor(val mail: String) : ViewCommand<SecurityView>("emailActivation", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.emailActivation(mail)
        }
    }

    inner class ShowActivationPhoneDialogCommand constructor(val phone: String) : ViewCommand<SecurityView>("showActivationPhoneDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.showActivationPhoneDialog(phone)
        }
    }

    /**
     * Takes no arguments, so a new instance is queued per call; two calls while detached open the
     * dialog twice on attach.
     */
    inner class ShowBindPhoneDialogCommand : ViewCommand<SecurityView>("showBindPhoneDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.showBindPhoneDialog()
        }
    }

    inner class OnGetPromotionCommand constructor(val code: String) : ViewCommand<SecurityView>("onGetPromotion", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.onGetPromotion(code)
        }
    }

    inner class ShowErrorCommand constructor(val settingType: SecuritySettingType) : ViewCommand<SecurityView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.showError(settingType)
        }
    }

    /**
     * The only command in this class built with AddToEndSingleStrategy, matching the annotation on
     * onDataLoaded.
     */
    inner class OnDataLoadedCommand constructor(val value: SecurityLevelContainer) : ViewCommand<SecurityView>("onDataLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(viewImpl: SecurityView) {
            viewImpl.onDataLoaded(value)
        }
    }

}
