package views

import models.AccountItem
import models.SocialNetworksInteractor
import results.GameResult
import shopview.BetGameShopView

/**
 * The bought-games shop dialog (DalvoToDialog) under the names it implements; each one is the
 * command of BetGameShopView (the view DalvoToPresenter drives) that it shows.
 */
interface DalvoToView : BetGameShopView {
    fun showAccounts(info: List<AccountItem>)
    fun showGamesCounts(info: List<SocialNetworksInteractor>)
    fun setBuyButtonText(text: String)
    fun enableBuyButton()
    fun highlightResult(result: GameResult, position: Int)

    override fun setBalances(balances: List<AccountItem>) = showAccounts(balances)
    override fun setBetSizes(betSizes: List<SocialNetworksInteractor>) = showGamesCounts(betSizes)
    override fun setSumText(text: String) = setBuyButtonText(text)
    override fun unlockBuyButton() = enableBuyButton()
    override fun showBuySuccess(bonus: GameResult, count: Int) = highlightResult(bonus, count)
}
