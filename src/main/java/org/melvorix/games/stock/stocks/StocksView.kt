/*
 * Declares the stock screen's view calls; openBanner is never queued for replay, while other calls
 * default to add-to-end-single.
 */
package org.melvorix.games.stock.stocks

import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface StocksView : org.melvorix.slots.stocks.promo.StocksView {
    @StateStrategyType(SkipStrategy::class)
    fun openBanner(banner: Banner, categoryName: String)
}
