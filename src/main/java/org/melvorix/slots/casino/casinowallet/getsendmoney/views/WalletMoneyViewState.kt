/*
 * Relays WalletMoneyView calls from a presenter to every attached view through Moxy commands,
 * recording each in the command queue first and settling it afterward. Progress and success
 * results are kept as the latest for a view that attaches later. Balance updates are dropped when
 * no view is attached, and errors wait until they are shown once.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class WalletMoneyViewState: MvpViewState<WalletMoneyView>(), WalletMoneyView {

    /**
     * Unlike the SMS state, progress is kept, so a reattaching view restores the last shown or
     * hidden state.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<WalletMoneyView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WalletMoneyView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag balanceLoaded differs from the method name; skip means no replay after reattaching.
     */
    inner class BalanceLoadedCommand(val balance: Double, val message: String) : ViewCommand<WalletMoneyView>("balanceLoaded", SkipStrategy::class.java) {
        override fun apply(view: WalletMoneyView) {
            view.onBalanceLoaded(balance, message)
        }
    }


    override fun onBalanceLoaded(balance: Double, message: String) {
        val command = BalanceLoadedCommand(balance, message)
        viewCommands.beforeApply(command)

        // With no view, nothing is forwarded and afterApply is not reached.
        if (hasNotView()) return

        for (view in views) {
            view.onBalanceLoaded(balance, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept as the latest success, so a view recreated after a transfer still shows its message.
     */
    inner class OnSuccessMoneyCommand(val message: String) : ViewCommand<WalletMoneyView>("onSuccessMoney", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WalletMoneyView) {
            view.onSuccessMoney(message)
        }
    }

    override fun onSuccessMoney(message: String) {
        val command = OnSuccessMoneyCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onSuccessMoney(message)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<WalletMoneyView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WalletMoneyView) {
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

}
