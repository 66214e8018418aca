/*
 * Records and forwards ChooseCurrencyView calls through Moxy with the same beforeApply, forward,
 * afterApply pattern as the other view states. All four commands are one-shot. A call made while
 * no view is attached stays queued and is applied once, in call order, when a view attaches. Each
 * command is dropped after it reaches a view.
 */
package org.melvorix.slots.wallet.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import currency.model.Currency

class `ChooseCurrencyView$$State` : MvpViewState<ChooseCurrencyView>(), ChooseCurrencyView {

    /**
     * This strategy does not collapse calls, so showProgress(true) and showProgress(false) made
     * while detached are both queued and both applied on attach, in that order.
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
     * Unlike AddWalletView and WalletView, showProgress is one-shot here, so a reattached view
     * does not get the last wait state back.
     */
    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
        ViewCommand<ChooseCurrencyView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChooseCurrencyView) {
            view.showProgress(this.show)
        }
    }

    /**
     * An error raised while detached is delivered once to the next view that attaches.
     */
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

    inner class OnErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<ChooseCurrencyView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChooseCurrencyView) {
            view.showError(throwable)
        }
    }

    /**
     * RefreshCommand carries no data; each call made while detached produces one refresh on
     * attach.
     */
    override fun refresh() {

        val command = RefreshCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.refresh()
        }
        viewCommands.afterApply(command)
    }

    inner class RefreshCommand internal constructor() :
        ViewCommand<ChooseCurrencyView>("refresh", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChooseCurrencyView) {
            view.refresh()
        }
    }

    /**
     * Example: two searches while detached queue both lists, and on attach the view receives the
     * first, then the second.
     */
    override fun updateAdapterAfterSearch(currencies: List<Currency>) {

        val command = UpdateAdapterAfterSearchCommand(currencies)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.updateAdapterAfterSearch(currencies)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateAdapterAfterSearchCommand internal constructor(val currencies: List<Currency>) :
        ViewCommand<ChooseCurrencyView>("updateAdapterAfterSearch", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChooseCurrencyView) {
            view.updateAdapterAfterSearch(currencies)
        }
    }

}
