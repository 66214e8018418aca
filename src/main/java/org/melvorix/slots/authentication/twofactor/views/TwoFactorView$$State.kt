/*
 * Relays two-factor screen calls from the presenter to every attached view through Moxy's command
 * queue. Each method builds a command and registers it with beforeApply. If no view is attached it
 * returns early, so the queued command is replayed on the next attach; otherwise it calls each
 * view directly before afterApply. All five commands, progress included, use
 * OneExecutionStateStrategy: once a view has shown a command it is removed, so a view that
 * attaches later does not see a wrong-code error or an exit again.
 */
package org.melvorix.slots.authentication.twofactor.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TwoFactorView$$State` : MvpViewState<TwoFactorView>(), TwoFactorView {
    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        // The command is queued before the view check; with the one-execution strategy a later
        // false does not replace an earlier true that is still waiting, so both replay in order.
        this.viewCommands.beforeApply(showWaitDialogCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.showProgress(show)
        }
        // Removes the command from the queue now that the views have shown it; this is not reached
        // when no view was attached.
        this.viewCommands.afterApply(showWaitDialogCommand)
    }

    public override fun showWrongCodeError() {
        val showWrongCodeErrorCommand =
            ShowWrongCodeErrorCommand()
        this.viewCommands.beforeApply(showWrongCodeErrorCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.showWrongCodeError()
        }
        this.viewCommands.afterApply(showWrongCodeErrorCommand)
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

    override fun exitWithThrowable(throwable: Throwable) {
        val exitWithThrowableCommand =
            ExitWithThrowableCommand(throwable)
        this.viewCommands.beforeApply(exitWithThrowableCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.exitWithThrowable(throwable)
        }
        this.viewCommands.afterApply(exitWithThrowableCommand)
    }

    override fun exitWithSuccessAuth() {
        val exitWithSuccessAuthCommand =
            ExitWithSuccessAuthCommand()
        this.viewCommands.beforeApply(exitWithSuccessAuthCommand)
        if (hasNotView()) {
            return
        }
        for (baseNewView in this.views) {
            baseNewView.exitWithSuccessAuth()
        }
        this.viewCommands.afterApply(exitWithSuccessAuthCommand)
    }

    /**
     * Unlike the remove screen's progress command this one is one-shot, so after it is applied the
     * progress state is not restored to a view that attaches later.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<TwoFactorView?>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * The cast needs a non-null view; Moxy passes each attached view when it replays the
         * queue.
         */
        override fun apply(view: TwoFactorView?) {
            (view as TwoFactorView).showProgress(show)
        }
    }

    inner class OnErrorCommand(val throwable: Throwable) :
        ViewCommand<TwoFactorView?>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TwoFactorView?) {
            (view as TwoFactorView).showError(throwable)
        }
    }

    inner class ShowWrongCodeErrorCommand :
        ViewCommand<TwoFactorView?>(
            "showWrongCodeError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TwoFactorView?) {
            (view as TwoFactorView).showWrongCodeError()
        }
    }

    /**
     * Keeps the throwable so the exit can be replayed unchanged if no view was attached when it
     * was requested.
     */
    inner class ExitWithThrowableCommand(val throwable: Throwable) :
        ViewCommand<TwoFactorView?>(
            "exitWithThrowable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TwoFactorView?) {
            (view as TwoFactorView).exitWithThrowable(throwable)
        }
    }

    inner class ExitWithSuccessAuthCommand :
        ViewCommand<TwoFactorView?>(
            "exitWithSuccessAuth",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TwoFactorView?) {
            (view as TwoFactorView).exitWithSuccessAuth()
        }
    }
}
