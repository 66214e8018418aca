/*
 * Records and forwards WalletView calls through Moxy. Each method builds a command, lets
 * viewCommands.beforeApply queue it under its strategy, passes the call to every attached view and
 * then runs afterApply. With no view attached, it stops after queueing. Every command except
 * showError is AddToEndSingle, so the queue keeps at most one command of each of those types, the
 * newest. A view that attaches later therefore gets the current progress flag, active wallet,
 * inactive list, availability flag and message.
 */
package org.melvorix.slots.wallet.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.wallet.models.WalletBalanceInfo

class `WalletView$$State` : MvpViewState<WalletView>(), WalletView {

    /**
     * Only the latest progress flag survives in the queue, so a view attaching after true then
     * false is told false.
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

    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
        ViewCommand<WalletView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WalletView) {
            view.showProgress(this.show)
        }
    }

    override fun showError(throwable: Throwable) {

        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        // When detached, the error is queued and still reaches the next view to attach, once.
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showError is the only one-shot command here. An error reaches a view once and is not shown
     * again on reattach.
     */
    inner class OnErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<WalletView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WalletView) {
            view.showError(throwable)
        }
    }

    /**
     * A newer flag replaces the queued one, so an attaching view learns only the current
     * availability.
     */
    override fun availableCurrenciesAccounts(available: Boolean) {

        val command = AvailableCurrenciesAccountsCommand(available)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.availableCurrenciesAccounts(available)
        }
        viewCommands.afterApply(command)
    }

    inner class AvailableCurrenciesAccountsCommand internal constructor(val available: Boolean) :
        ViewCommand<WalletView>("availableCurrenciesAccounts", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WalletView) {
            view.availableCurrenciesAccounts(available)
        }
    }

    override fun showMessage() {

        val command = ShowMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showMessage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * It has no arguments, yet it stays queued like the other AddToEndSingle commands, so
     * showMessage is called again on a view that attaches after it was sent; repeated calls still
     * leave one queued entry.
     */
    inner class ShowMessageCommand internal constructor() :
        ViewCommand<WalletView>("showMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WalletView) {
            view.showMessage()
        }
    }

    /**
     * Example: calling with list A then list B while detached leaves only B queued, and an
     * attaching view receives B alone.
     */
    override fun showInactiveWallets(wallets: List<WalletBalanceInfo>) {

        val command = ShowInactiveWalletsCommand(wallets)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showInactiveWallets(wallets)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowInactiveWalletsCommand internal constructor(val wallets: List<WalletBalanceInfo>) :
        ViewCommand<WalletView>("showInactiveWallets", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WalletView) {
            view.showInactiveWallets(wallets)
        }
    }

    /**
     * The active wallet is queued separately from the inactive list, so a view that attaches later
     * receives both, each at its latest value.
     */
    override fun showActiveWallet(wallet: WalletBalanceInfo) {

        val command = ShowActiveWalletCommand(wallet)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showActiveWallet(wallet)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowActiveWalletCommand internal constructor(val wallet: WalletBalanceInfo) :
        ViewCommand<WalletView>("showActiveWallet", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WalletView) {
            view.showActiveWallet(wallet)
        }
    }

}
