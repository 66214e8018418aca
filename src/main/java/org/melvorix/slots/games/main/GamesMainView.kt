/*
 * Declares the Moxy view contract for the games main screen, adding banner, balance and
 * banner-indicator commands to the base games view.
 */
package org.melvorix.slots.games.main

import app.content.Banner
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.games.base.BaseGamesView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface GamesMainView : BaseGamesView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setBanners(it: List<Banner>)

    /**
     * Without its own annotation this uses the interface's AddToEndSingleStrategy, so only the
     * latest balance is kept for replay.
     */
    fun setBalance(title: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openBanner(it: Banner, title: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setBannerIndicator(size: Int)
}
