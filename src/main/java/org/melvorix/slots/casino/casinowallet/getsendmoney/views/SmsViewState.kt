/*
 * Stands between a presenter and its attached SmsViews. Each method wraps its call in a command,
 * lets the command queue record it by strategy, forwards the call to every attached view, then
 * lets the queue settle the command. If no view is attached, the method stops after recording, so
 * only commands the strategy keeps can reach a view later.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class SmsViewState: MvpViewState<SmsView>(), SmsView {
    /**
     * Progress uses SkipStrategy here, so a view that attaches mid-request does not get the last
     * progress state.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<SmsView>("showWaitDialog", SkipStrategy::class.java) {
        override fun apply(view: SmsView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, leaving the recorded command as beforeApply left
        // it.
        if (hasNotView()) return

        val views = views
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: kept until a view shows it once, then dropped by afterApply.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<SmsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SmsView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tag matches the method name; skipped, so a confirmation sent while no view is attached is
     * lost.
     */
    inner class OnCodeConfirmedCommand: ViewCommand<SmsView>("onCodeConfirmed", SkipStrategy::class.java){
        override fun apply(view: SmsView) {
            view.onCodeConfirmed()
        }
    }

    override fun onCodeConfirmed(){
        val command = OnCodeConfirmedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onCodeConfirmed()
        }
        viewCommands.afterApply(command)
    }

    inner class OnSmsSentCommand: ViewCommand<SmsView>("onSmsSent", SkipStrategy::class.java){
        override fun apply(view: SmsView) {
            view.onSmsSent()
        }

    }

    override fun onSmsSent(){
        val command = OnSmsSentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSmsSent()
        }
        viewCommands.afterApply(command)
    }


}
