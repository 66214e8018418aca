/*
 * Defines the promo shop screen that a Moxy presenter drives. By default, under
 * AddToEndSingleStrategy, the latest call of each method is kept and replayed to a recreated view.
 * The SkipStrategy methods run only on views that are attached when they are called.
 */
package org.melvorix.games.stock.promo

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : BaseGamesView {

    fun setUnauthContent(show: Boolean)

    fun showLoading(show: Boolean)

    fun showData(list: List<PromoShopItemData>)

    fun setPromoButtonEnabled(enable: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showPromoDialog(item: PromoShopItemData, position: Int, balance: Int)

    fun updatePromoBalance(balance: Int)

    fun updateBalance(balance: String)

    @StateStrategyType(SkipStrategy::class)
    fun finishBuyDialog(message: String)

    @StateStrategyType(SkipStrategy::class)
    fun showBonusResultDialog(win: Boolean, message: String, balance: String)
}
