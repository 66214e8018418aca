package views

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

/**
 * The games of one product in one category, as the old-twin CasinoByProductPresenter drives it and
 * CasinoByProductFragment shows it.
 */
interface CasinoByProductView : BaseCasinoView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showGames(games: List<AggregatorGameWrapper>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateFavourite(game: AggregatorGameWrapper)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNothingFound(empty: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showGamesCount(size: Int)
}
