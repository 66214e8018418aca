package org.melvorix.slots.feature.games.presentation.games

import app.content.Banner
import games.base.GamesView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The games main screen: the games list of every games screen plus the banner strip above it.
 */
interface GamesMainView : GamesView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBanners(banners: List<Banner>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedCount(count: Int)

    /**
     * Opens the game a banner leads to; gameName is empty when the banner names none.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBanner(banner: Banner, gameName: String)
}
