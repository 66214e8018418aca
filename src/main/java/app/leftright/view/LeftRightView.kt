package app.leftright.view

import com.melvorix.torsaria.features.common.QueuedCasinoView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LeftRightView : QueuedCasinoView {

    /**
     * Run once and not stored in the view state, so a reattached view does not replay it; the
     * other commands keep only their latest call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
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
