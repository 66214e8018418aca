/*
 * Moxy view contract for the promo shop screen, implemented by a view and driven by its presenter.
 * By the class default, the latest call of each command is kept and replayed to a re-attached
 * view. The SkipStrategy commands (error, alert and purchase dialog) are delivered only while a
 * view is attached, so they are not shown twice.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation

import app.promocode2.XCoinsResponse
import games.base.GamesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.feature.stockGames.promo.data.model.PromoShopItemData

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoShopView : GamesView {
    fun showLoading(loading: Boolean)
    fun showPromoItems(items: List<PromoShopItemData>)
    fun showPromoInfo(title: String, description: String)
    @StateStrategyType(SkipStrategy::class)
    fun showError(error: String)
    fun showEmpty()
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(data: XCoinsResponse.XCoinsData)
    fun setButtonsEnabled(enabled: Boolean)
    fun setCounterEnabled(enabled: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showPurchaseDialog(promoItem: PromoShopItemData, balance: Int, bonusBalance: Int)
    fun showBalance(balance: Int)
}
