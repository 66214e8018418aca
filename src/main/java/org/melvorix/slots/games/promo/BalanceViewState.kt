/*
 * Records and forwards every BalanceView call so that views attached later can replay the screen
 * state. Each override builds a command and lets viewCommands queue it according to its strategy.
 * It then calls every attached view directly and marks the command applied. A command's apply
 * method is what a replay runs, while the direct loop serves views that are already attached.
 * Balance and progress commands keep only their latest instance, and errors run once.
 */
package org.melvorix.slots.games.promo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class BalanceViewState : MvpViewState<BalanceView>(), BalanceView {
    /**
     * Tagged showWaitDialog but replays showProgress; under AddToEndSingleStrategy a newer call
     * removes the queued command with the same tag.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<BalanceView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showProgress(this.visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        this.viewCommands.beforeApply(command)
        // Returning here leaves the command queued for the next view to attach and skips
        // afterApply.
        if (hasNotView()) return
        for (view in this.views) {
            view.showProgress(visible)
        }
        this.viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<BalanceView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showError(this.error)
        }
    }

    override fun showError(e: Throwable) {
        val command = OnErrorCommand(e)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showError(e)
        }
        this.viewCommands.afterApply(command)
    }

    inner class UpdateBalanceCommand(val balance: String) :
        ViewCommand<BalanceView>("updateBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.updateBalance(balance)
        }
    }

    override fun updateBalance(balance: String) {
        val command = UpdateBalanceCommand(balance)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.updateBalance(balance)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Both values travel in one command, so a replay restores them as a pair.
     */
    inner class ShowBalanceCommand(val balanceValue: String, val balanceSymbol: String) :
        ViewCommand<BalanceView>("showBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BalanceView) {
            view.showBalance(balanceValue, balanceSymbol)
        }
    }

    override fun showBalance(balanceValue: String, balanceSymbol: String) {
        val command = ShowBalanceCommand(balanceValue, balanceSymbol)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in this.views) {
            view.showBalance(balanceValue, balanceSymbol)
        }
        this.viewCommands.afterApply(command)
    }
}
