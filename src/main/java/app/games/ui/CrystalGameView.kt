/*
 * Moxy view contract for a screen that lists FavoriteGame items. By default each command uses
 * AddToEndSingleStrategy, so only the latest call of each method is replayed to a reattached view.
 */
package app.games.ui

import casino.games.FavoriteGame
import casino.games.GameCategory
import casinobase.CasinoBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CrystalGameView : CasinoBaseView {

    fun showWaitDialog()

    fun showItems(items: List<FavoriteGame>)

    fun setProgress(value: Boolean)

    fun updateState(blocked: Boolean, progress: Boolean, category: GameCategory)

    /**
     * Win combos are delivered once and are not replayed when the view reattaches, unlike the
     * other commands.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWinCombos(it: List<FavoriteGame>)
}
