package org.melvorix.slots.account.transactionhistory

import com.melvorix.onexuser.data.models.common.BradaRaResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import org.melvorix.slots.account.gifts.models.response.bonus.BonusResponse

/**
 * Moxy view state of BradaRaView (what BradaRaPresenter drives): the history commands keep the
 * view's SingleStateStrategy, the base commands their own strategies.
 */
class `BradaRaView$$State` : MvpViewState<BradaRaView>(), BradaRaView {

    private fun run(command: ViewCommand<BradaRaView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) = run(ShowProgressCommand(show))

    override fun showError(throwable: Throwable) = run(ShowErrorCommand(throwable))

    override fun updateItemsTransactions(transactionHistory: List<BradaRaResponse.Value>) =
        run(UpdateItemsTransactionsCommand(transactionHistory))

    override fun updateBonusesHistory(bonusHistory: List<BonusResponse>) =
        run(UpdateBonusesHistoryCommand(bonusHistory))

    override fun showButton(show: Boolean) = run(ShowButtonCommand(show))

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<BradaRaView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BradaRaView) = view.showProgress(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<BradaRaView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BradaRaView) = view.showError(throwable)
    }

    inner class UpdateItemsTransactionsCommand(val transactionHistory: List<BradaRaResponse.Value>) :
        ViewCommand<BradaRaView>("updateItemsTransactions", SingleStateStrategy::class.java) {
        override fun apply(view: BradaRaView) = view.updateItemsTransactions(transactionHistory)
    }

    inner class UpdateBonusesHistoryCommand(val bonusHistory: List<BonusResponse>) :
        ViewCommand<BradaRaView>("updateBonusesHistory", SingleStateStrategy::class.java) {
        override fun apply(view: BradaRaView) = view.updateBonusesHistory(bonusHistory)
    }

    inner class ShowButtonCommand(val show: Boolean) :
        ViewCommand<BradaRaView>("showButton", SingleStateStrategy::class.java) {
        override fun apply(view: BradaRaView) = view.showButton(show)
    }
}
