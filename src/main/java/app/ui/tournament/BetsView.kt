/*
 * Moxy view for favourite games. The list keeps only its latest call for replay, showItem runs
 * once and is not replayed, and showError is never stored in the view state.
 */
package app.ui.tournament

import casino.games.FavoriteGame
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BetsView : WelmeTecMvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showItem(item: FavoriteGame)

    fun showItems(items: List<FavoriteGame>)

    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String)
}
