/*
 * Declares a Moxy view that gets the whole game status in one call. AddToEndSingleStrategy keeps
 * only the latest showGameState command, so a view that attaches again is sent the newest state.
 */
package app.evvovex

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameStateView : WelmeTecMvpView {
    fun showGameState(
        end: Boolean,
        canMakeActions: Boolean,
        isCreating: Boolean,
        isLoadingGame: Boolean,
        isUnfinished: Boolean,
        canGenerateNewBet: Boolean,
        balanceIsEmpty: Boolean,
        balance: String,
    )
}
