package org.melvorix.slots.casino.casinowallet

import com.melvorix.onexuser.data.models.user.UserPhoneState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class WalletAddGetMoneyViewState : MvpViewState<WalletAddGetMoneyView>(), WalletAddGetMoneyView {

    override fun showWaitDialog(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        // With no view attached the call is dropped; the error command below stays queued instead.
        if (hasNotView()) return

        views.forEach { it.showWaitDialog(visible) }

        viewCommands.afterApply(command)
    }

    override fun onError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError(error) }

        viewCommands.afterApply(command)
    }

    override fun showWalletDialog(state: UserPhoneState) {
        val command = ShowWalletDialogCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWalletDialog(state) }

        viewCommands.afterApply(command)
    }


    /**
     * Wait-dialog state is not kept, so a view attached later will not get it.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<WalletAddGetMoneyView>("showWaitDialog", SkipStrategy::class.java) {
        override fun apply(view: WalletAddGetMoneyView) {
            view.showWaitDialog(visible)
        }
    }

    /**
     * One-execution strategy keeps the error queued until a view gets it once, then drops it.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<WalletAddGetMoneyView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WalletAddGetMoneyView) {
            view.onError(error)
        }
    }

    /**
     * The wallet dialog is not replayed when a view reattaches.
     */
    inner class ShowWalletDialogCommand(val state: UserPhoneState) : ViewCommand<WalletAddGetMoneyView>("showWalletDialog", SkipStrategy::class.java) {
        override fun apply(view: WalletAddGetMoneyView) {
            view.showWalletDialog(state)
        }
    }

}
