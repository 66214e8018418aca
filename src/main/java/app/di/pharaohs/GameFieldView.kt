/*
 * Moxy view contract for the game field screen. With AddToEndSingleStrategy, each command replaces
 * its earlier copy in the view-state queue, so a re-attached view replays only the latest call of
 * each method.
 */
package app.di.pharaohs

import com.melvorix.torsaria.features.common.ZenviTraView
import app.evbetix.GameCell
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameFieldView : ZenviTraView {

    fun showGameField(
        gameField: List<List<GameCell>>,
        gameCell: GameCell,
        response: String,
        sum: Float,
        finished: Boolean
    )

    /**
     * Same as showGameField, but also passes a coefficient.
     */
    fun showGameFieldWithCoefficient(
        gameField: List<List<GameCell>>,
        gameCell: GameCell,
        coefficient: Float,
        response: String,
        sum: Float,
        finished: Boolean
    )

    fun setBetButtonEnabled(enable: Boolean)
    fun setPlayButtonVisible(visible: Boolean)
    fun hideProgress()
    fun showEmptyState()
    fun resetField()

}
