package org.melvorix.games.stock.promo

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.slots.games.base.BaseGamesView
import promoresponses.PromoBonusResponse.PromoInfo

/**
 * The view the promo shop presenter (PromoPresenter) drives, under the name it gives it: the
 * points and the account balance, the shop's games, the purchase sheet of a picked game, the
 * points bonus and the offer to open a bought game. Dialogs are not replayed on reattach.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface GamePresenter : BaseGamesView {

    /** The user's promo points. */
    fun setBalance(balance: Int)

    fun showShopItems(items: List<PromoShopItemData>)

    fun setLoading(isLoading: Boolean)

    /** The purchase sheet of [promo]: the points the user has and the points it costs. */
    @StateStrategyType(SkipStrategy::class)
    fun showPromoDetails(promo: PromoShopItemData, balance: Int, points: Int)

    /** The account balance (money and currency symbol). */
    fun setLastBonus(money: String, symbol: String)

    /** What the points bonus request gave. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoInfo(promoInfo: PromoInfo)

    /** Whether the points bonus can be asked for (false while it is being asked for). */
    fun setProgressVisible(visible: Boolean)

    /** A purchase gave [bonus]: offers to open the bought game. */
    @StateStrategyType(SkipStrategy::class)
    fun showLastBonus(bonus: String)

    @StateStrategyType(SkipStrategy::class)
    fun showPromoDialog(title: String, promoName: String)

    /** Guests see the login hint in place of the points bonus. */
    fun setAuthorizeHint(show: Boolean)
}
