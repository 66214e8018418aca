/*
 * Stands between the presenter and any attached remove-two-factor views: each call is wrapped in a
 * command, logged in the view-command queue, then forwarded to every attached view. When no view
 * is attached the call returns after queuing, so the command waits and Moxy replays it on the next
 * attach. Progress uses AddToEndSingleStrategy, so only the latest show flag is kept in the queue;
 * success and error use OneExecutionStateStrategy and leave the queue once applied.
 */
package org.melvorix.slots.authentication.twofactor.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RemoveTwoFactorView$$State` : MvpViewState<RemoveTwoFactorView>(), RemoveTwoFactorView {
    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        // beforeApply must run before the view check, so the command is queued even when no view
        // is attached.
        this.viewCommands.beforeApply(showWaitDialogCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.showProgress(show)
        }
        // afterApply is where a one-execution command leaves the queue; the early return skips it,
        // so the command stays for replay.
        this.viewCommands.afterApply(showWaitDialogCommand)
    }

    public override fun showSuccessRemoved() {
        val showSuccessRemovedCommand =
            ShowSuccessRemovedCommand()
        this.viewCommands.beforeApply(showSuccessRemovedCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.showSuccessRemoved()
        }
        this.viewCommands.afterApply(showSuccessRemovedCommand)
    }

    override fun showError(throwable: Throwable) {
        val onErrorCommand =
            OnErrorCommand(throwable)
        this.viewCommands.beforeApply(onErrorCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.showError(throwable)
        }
        this.viewCommands.afterApply(onErrorCommand)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<RemoveTwoFactorView?>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RemoveTwoFactorView?) {
            (view as RemoveTwoFactorView).showProgress(show)
        }
    }

    inner class OnErrorCommand(val throwable: Throwable) :
        ViewCommand<RemoveTwoFactorView?>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RemoveTwoFactorView?) {
            (view as RemoveTwoFactorView).showError(throwable)
        }
    }

    inner class ShowSuccessRemovedCommand :
        ViewCommand<RemoveTwoFactorView?>(
            "showSuccessRemoved",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RemoveTwoFactorView?) {
            (view as RemoveTwoFactorView).showSuccessRemoved()
        }
    }
}
