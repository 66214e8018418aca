/*
 * Moxy view contract for a game screen. Presenters push game lists, cells, multiplier history,
 * bet, win, coefficient, autoplay and sound state through it. AddToEndSingleStrategy keeps only
 * the latest call of each command and replays it when a view reattaches.
 */
package app.games.view2

import casino.cases2.CategoryItem
import casino.cases2.TopCategoryItems
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameScreenView : NewOneXBonusesView {
    fun showGames(items: List<TopCategoryItems>)
    fun showCell(item: CategoryItem)
    fun showCells(cells: List<CategoryItem>)
    fun showHistoryMultipliers(multipliers: List<Double>)
    fun resetGame()
    fun showBlockedView(show: Boolean)
    fun setAutoPlay(play: Boolean, multiplier: Float)
    override fun showProgress(show: Boolean)
    fun showCurrentItem(show: Boolean)
    fun showCoefficient(coefficient: Double)
    fun showBet(bet: Double)
    fun showWin(win: Double)
    fun setSoundAndVolume(enabled: Boolean, type: Float)
}
