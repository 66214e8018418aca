/*
 * Declares the screen commands a presenter sends to a cell game view through Moxy. Under the
 * interface-level AddToEndSingleStrategy, the latest call of each command is kept in the view
 * state and replayed when a view attaches again.
 */
package app.di.games2

import android.graphics.Bitmap
import com.melvorix.torsaria.features.common.ZenviTraView
import app.evbetix.GameCell
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SymeMexView : ZenviTraView {
    fun showCoefficient(coef: Float)
    fun showCell(cell: GameCell)
    fun showGameBanner(
        title: String,
        description: String,
        bitmap: Bitmap,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
    )

    fun setControlsEnabled(isEnabled: Boolean)
    fun showProgress(show: Boolean)
    fun showCombinations(
        left: List<GameCell>,
        right: List<GameCell>,
        message: String,
    )

    /**
     * This command runs once and is not kept in the view state, so the win dialog does not
     * reappear when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinDialog(
        winCombination: GameCell,
        centerCombination: GameCell,
        message: String,
    )

    fun resetGame()
    fun showHistory(
        items: List<String>,
        winSum: Long,
    )

    fun showGameInfo(
        title: String,
        gamesCountRichTitle: Int,
        message: Int,
        messageNumber: Int,
        youWinTitle: Int,
    )
}
