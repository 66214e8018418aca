package views

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import games.solitaire.model.GameStatus
import games.solitaire.model.SolitaireDeal
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The solitaire screen: the deal, its status and the enabled controls keep their latest call for a
 * reattached view; the exit dialog runs once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SolitaireMvpView : NewOneXBonusesView {

    fun setCapitulateAndFinishEnabled(enabled: Boolean)

    /**
     * True blocks the piles, the deck card and the action buttons.
     */
    fun setControlsClickable(blocked: Boolean)

    fun showGame(game: SolitaireDeal, animated: Boolean)

    fun updateGame(game: SolitaireDeal)

    fun showGameState(gameStatus: GameStatus, userBalance: Float, winSum: Float, autoFinish: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExitDialog()
}
