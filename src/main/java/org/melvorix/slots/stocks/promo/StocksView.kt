/*
 * Declares what the stocks promo screen must display on top of the base games view: a banner list
 * and a balance string.
 */
package org.melvorix.slots.stocks.promo

import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface StocksView : BaseGamesView {
    fun showBanners(banners: List<Banner>)

    fun setBalance(balance: String)
}
