/*
 * Moxy view contract for the games screen. By default each command's last call is kept and
 * replayed when the view reattaches.
 */
package org.melvorix.slots.feature.games.presentation.games

import app.content.Banner
import app.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GamesView : BaseView {
    /**
     * Delivered once and not replayed, so a reattached view does not receive stale counts, banners
     * or favourite banners again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedCount(count: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBanner(banner: Banner, iconUrl: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFavourites2(bannerList: List<Banner>)
}
