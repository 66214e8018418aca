/*
 * Moxy view state that relays each view call to the attached views as a command. Each method wraps
 * its arguments in a command and calls beforeApply, which lets the command's strategy record it or
 * drop it. It then returns early when no view is attached. Otherwise it calls every attached view
 * and then afterApply. Progress and wallet-dialog commands use the skip strategy, so they are lost
 * when no view is attached. An error command uses the one-execution strategy: it stays queued
 * until a view receives it once.
 */
package org.melvorix.slots.casino.casinowallet

import com.melvorix.onexuser.data.models.user.UserPhoneState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class WalletAddGetMoneyViewState : MvpViewState<WalletAddGetMoneyView>(), WalletAddGetMoneyView {

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a queued error command stays in the queue for the
        // next view that attaches.
        if (hasNotView()) return

        views.forEach { it.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun showWalletDialog(state: UserPhoneState) {
        val command = ShowWalletDialogCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWalletDialog(state) }

        viewCommands.afterApply(command)
    }


    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<WalletAddGetMoneyView>("showProgress", SkipStrategy::class.java) {
        override fun apply(view: WalletAddGetMoneyView) {
            view.showProgress(visible)
        }
    }

    /**
     * The one-execution strategy removes the error from the queue after one delivery, so a
     * recreated view does not show it again.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<WalletAddGetMoneyView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WalletAddGetMoneyView) {
            view.showError(error)
        }
    }

    inner class ShowWalletDialogCommand(val state: UserPhoneState) : ViewCommand<WalletAddGetMoneyView>("showWalletDialog", SkipStrategy::class.java) {
        override fun apply(view: WalletAddGetMoneyView) {
            view.showWalletDialog(state)
        }
    }

}
