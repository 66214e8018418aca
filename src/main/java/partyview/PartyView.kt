package partyview

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import partymodel.PartyState

/**
 * The party screen: the field is built from the first state and updated by later ones; the win,
 * lose and exit steps run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PartyView : NewOneXBonusesView {

    fun initGame(gameState: PartyState)

    fun updateGameState(state: PartyState)

    /**
     * Blocks or unblocks the field cells; the screen adds its own views to this.
     */
    fun setFieldBlocked(block: Boolean) {}

    fun showCocktailIcon()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun lockTakeMoney()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showExitDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun removeGameView()
}
