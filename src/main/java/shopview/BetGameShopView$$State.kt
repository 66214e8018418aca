package shopview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import promomodels.GetBonusView
import shopmodels.BalanceViewItem
import shopmodels.BetSizeViewItem

/**
 * Moxy view state of BetGameShopView: each call is a command kept by its method's strategy.
 */
class `BetGameShopView$$State` : MvpViewState<BetGameShopView>(), BetGameShopView {

    private fun applyCommand(command: ViewCommand<BetGameShopView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) = applyCommand(ShowProgressCommand(show))

    override fun showError(throwable: Throwable) = applyCommand(ShowErrorCommand(throwable))

    override fun setBalances(balances: List<BalanceViewItem>) = applyCommand(SetBalancesCommand(balances))

    override fun setBetSizes(betSizes: List<BetSizeViewItem>) = applyCommand(SetBetSizesCommand(betSizes))

    override fun setSumText(text: String) = applyCommand(SetSumTextCommand(text))

    override fun showBuySuccess(bonus: GetBonusView, count: Int) = applyCommand(ShowBuySuccessCommand(bonus, count))

    override fun unlockBuyButton() = applyCommand(UnlockBuyButtonCommand())

    override fun finish() = applyCommand(FinishCommand())

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<BetGameShopView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.showProgress(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<BetGameShopView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.showError(throwable)
    }

    inner class SetBalancesCommand(val balances: List<BalanceViewItem>) :
        ViewCommand<BetGameShopView>("setBalances", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.setBalances(balances)
    }

    inner class SetBetSizesCommand(val betSizes: List<BetSizeViewItem>) :
        ViewCommand<BetGameShopView>("setBetSizes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.setBetSizes(betSizes)
    }

    inner class SetSumTextCommand(val text: String) :
        ViewCommand<BetGameShopView>("setSumText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.setSumText(text)
    }

    inner class ShowBuySuccessCommand(val bonus: GetBonusView, val count: Int) :
        ViewCommand<BetGameShopView>("showBuySuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.showBuySuccess(bonus, count)
    }

    inner class UnlockBuyButtonCommand :
        ViewCommand<BetGameShopView>("unlockBuyButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.unlockBuyButton()
    }

    inner class FinishCommand :
        ViewCommand<BetGameShopView>("finish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BetGameShopView) = view.finish()
    }
}
