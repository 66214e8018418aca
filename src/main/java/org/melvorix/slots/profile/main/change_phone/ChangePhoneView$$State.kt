/*
 * Queues every ChangePhoneView call as a Moxy command and forwards it to each attached view,
 * holding calls made while no view is attached. Progress, loaded profile data, button state and
 * the token-error message use the add-to-end-single strategy, so the latest of each is replayed to
 * any view that attaches later. Errors and the block dialog are delivered once. Each method queues
 * its command first and returns if no view is attached; otherwise it calls every view and then
 * lets the strategy finish.
 */
package org.melvorix.slots.profile.main.change_phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.geo.models.CountryInfo

class `ChangePhoneView$$State` : MvpViewState<ChangePhoneView>(), ChangePhoneView {
    override fun showProgress(show: Boolean) {
        val command: ViewCommand<ChangePhoneView> = ShowWaitDialogCommand(show)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Phone and country travel together in one command, so a replay always restores a matching
     * pair from the same call.
     */
    override fun onProfileInfoLoaded(phone: String, country: CountryInfo) {
        val command: ViewCommand<ChangePhoneView> = OnProfileInfoLoadedCommand(phone, country)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onProfileInfoLoaded(phone, country)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command: ViewCommand<ChangePhoneView> = OnErrorCommand(error)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last enableButton value survives in the queue, so enableButton(false) after
     * enableButton(true) leaves a recreated view with the button disabled.
     */
    override fun enableButton(access: Boolean) {
        val command: ViewCommand<ChangePhoneView> = EnableButtonCommand(access)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.enableButton(access)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution keeps the block dialog from reappearing each time the view is recreated after
     * it was shown once.
     */
    override fun showBlockChangePhoneDialog() {
        val command: ViewCommand<ChangePhoneView> = ShowBlockChangePhoneDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBlockChangePhoneDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showRottenTokenError(message: String) {
        val command: ViewCommand<ChangePhoneView> = ShowRottenTokenErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRottenTokenError(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<ChangePhoneView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ChangePhoneView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showError(error)
        }
    }

    /**
     * Here the token-error message is kept as the latest state rather than delivered once. Every
     * view that attaches later shows it again until another command of this class replaces it.
     */
    inner class ShowRottenTokenErrorCommand(val message: String) :
        ViewCommand<ChangePhoneView>(
            "showRottenTokenError", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.showRottenTokenError(message)
        }
    }

    inner class EnableButtonCommand(val access: Boolean) :
        ViewCommand<ChangePhoneView>("enableButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.enableButton(access)
        }
    }

    /**
     * Having no fields, each call still creates a separate command, so two calls while detached
     * queue two dialogs.
     */
    inner class ShowBlockChangePhoneDialogCommand :
        ViewCommand<ChangePhoneView>("showBlockChangePhoneDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showBlockChangePhoneDialog()
        }
    }

    inner class OnProfileInfoLoadedCommand(val phone: String, val country: CountryInfo) :
        ViewCommand<ChangePhoneView>(
            "onProfileInfoLoaded", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChangePhoneView) {
            view.onProfileInfoLoaded(phone, country)
        }
    }
}
