package app.leftright.view

import com.melvorix.torsaria.features.common.QueuedCasinoView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LeftRightView : QueuedCasinoView {

    /**
     * Stored in the view state with only its latest call kept, so a reattached view replays it; the
     * other commands keep only their latest call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBetState(gameState: LeftRightView.GameState)

    fun setControlsEnabled(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetGameState()

    fun setTakeMoneyAmount(takeMoneyAmount: Float)

    fun setTakeMoneyVisible(visible: Boolean)

    fun showInfoDialog()

    override fun showMessage(message: String)

    /**
     * EMPTY hides both the bet views and the game views.
     */
    enum class GameState {
        EMPTY,
        BET,
        GAME
    }
}
