/*
 * Moxy view state for ChangeBalanceView. Each method wraps its arguments in a command and records
 * it with viewCommands. It then forwards the call to every attached view and finally calls
 * afterApply. The command's strategy controls replay. AddToEndStrategy commands (progress, balance
 * lists) stay queued and are replayed to views that attach later. OneExecutionStateStrategy
 * commands (selected balance, errors) reach a view once and are then dropped.
 */
package com.melvorix.balance.change_balance.dialog

import balance.Balance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

internal class ChangeBalanceViewState : MvpViewState<ChangeBalanceView>(), ChangeBalanceView {

    override fun setProgressVisible(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)

        viewCommands.beforeApply(command)

        // Returning after beforeApply leaves the command queued, so a view attached later still
        // receives it.
        if (hasNotView()) return

        views.forEach { view ->
            view.setProgressVisible(visible)
        }

        // afterApply lets the command's strategy keep or drop the command now that the attached
        // views have received it.
        viewCommands.afterApply(command)
    }

    override fun showBalances(
        currentBalance: Balance,
        balanceList: List<Balance>,
        otherBalanceList: List<Balance>,
    ) {
        val command = ShowBalanceCommand(
            currentBalance,
            balanceList,
            otherBalanceList
        )

        viewCommands.beforeApply(command)

        // With no view attached, the balances are kept only as a queued command.
        if (hasNotView()) return

        views.forEach { view ->
            view.showBalances(
                currentBalance,
                balanceList,
                otherBalanceList
            )
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBalanceId(paymentId: Long) {
        val command = OpenPaymentActivityCommand(paymentId)

        // Runs once, so a view that attaches again does not repeat this call.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showSelectedBalanceId(paymentId)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)

        // An error is delivered once and is not shown again on re-attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<ChangeBalanceView>("setProgressVisible", AddToEndStrategy::class.java) {

        override fun apply(view: ChangeBalanceView) {
            view.setProgressVisible(visible)
        }
    }

    inner class OnErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<ChangeBalanceView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeBalanceView) {
            view.showError(throwable)
        }
    }

    inner class OpenPaymentActivityCommand(
        val paymentId: Long
    ) : ViewCommand<ChangeBalanceView>("showSelectedBalanceId", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangeBalanceView) {
            view.showSelectedBalanceId(paymentId)
        }
    }

    inner class ShowBalanceCommand(
        val balance: Balance,
        val balanceList: List<Balance>,
        val otherBalanceList: List<Balance>,
    ) : ViewCommand<ChangeBalanceView>("showBalances", AddToEndStrategy::class.java) {

        override fun apply(view: ChangeBalanceView) {
            view.showBalances(
                balance,
                balanceList,
                otherBalanceList
            )
        }
    }
}
