/*
 * Declares the favourites casino view calls: game list, favourite list, and title and subtitle
 * visibility for a category, on top of the shared casino view calls.
 */
package org.melvorix.slots.account.favorite.casino

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.CategoryCasinoGames

@StateStrategyType(AddToEndSingleStrategy::class)
interface CasinoFavoriteView : BaseCasinoView {
    /**
     * One-shot, unlike the favourite list, so the full game list is not replayed to a re-created
     * view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setGames(games: List<AggregatorGameWrapper>)

    fun setFavoriteGames(favoriteGames: List<AggregatorGameWrapper>)

    fun setTitle(titleVisible: Boolean, subtitleVisible: Boolean, category: CategoryCasinoGames)
}
