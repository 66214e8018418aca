/*
 * Records and forwards AddWalletView calls through Moxy. Each method wraps its arguments in a
 * command and hands it to viewCommands.beforeApply so the strategy can queue it. It then calls the
 * same method on every attached view and runs afterApply. When no view is attached, the method
 * returns right after beforeApply and leaves the command queued for a view that attaches later.
 * Progress and currency name keep only their latest call, while error and currency dialog are
 * one-shot.
 */
package org.melvorix.slots.wallet.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.onexdatabase.entity.Currency

class `AddWalletView$$State` : MvpViewState<AddWalletView>(), AddWalletView {

    /**
     * beforeApply must run before the attachment check, or a call made while detached would be
     * lost.
     */
    override fun showProgress(show: Boolean) {

        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) then showProgress(false) while detached leaves only the false
     * command, so an attaching view is shown no progress.
     */
    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
        ViewCommand<AddWalletView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddWalletView) {
            view.showProgress(this.show)
        }
    }

    override fun showError(throwable: Throwable) {

        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued while detached, applied once when a view attaches, then removed by the strategy.
     */
    inner class OnErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<AddWalletView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddWalletView) {
            view.showError(throwable)
        }
    }

    override fun setCurrentCurrencyName(name: String) {

        val command = SetCurrentCurrencyNameCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.setCurrentCurrencyName(name)
        }
        viewCommands.afterApply(command)
    }

    inner class SetCurrentCurrencyNameCommand internal constructor(val name: String) :
        ViewCommand<AddWalletView>("setCurrentCurrencyName", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AddWalletView) {
            view.setCurrentCurrencyName(name)
        }
    }

    override fun openCurrencyDialog(currencies: List<Currency>) {

        val command = OpenCurrencyDialogCommand(currencies)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.openCurrencyDialog(currencies)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list it was given until it is applied; because it is one-shot, the dialog is not
     * reopened for a view that attaches later.
     */
    inner class OpenCurrencyDialogCommand internal constructor(val currencies: List<Currency>) :
        ViewCommand<AddWalletView>("openCurrencyDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddWalletView) {
            view.openCurrencyDialog(currencies)
        }
    }
}
