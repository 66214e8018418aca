package shopview

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import promomodels.GetBonusView
import shopmodels.BalanceViewItem
import shopmodels.BetSizeViewItem

/**
 * The view DalvoToPresenter (the bought-games shop) drives: the balances to pay with, the offered
 * bet sizes (rotation counts), the price text and the purchase. As the first-commit shop view
 * (features DalvoToView) every call is delivered once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface BetGameShopView : BaseNewView {
    fun setBalances(balances: List<BalanceViewItem>)
    fun setBetSizes(betSizes: List<BetSizeViewItem>)
    fun setSumText(text: String)
    fun showBuySuccess(bonus: GetBonusView, count: Int)
    fun unlockBuyButton()
    fun finish()
}
