/*
 * Extends CommonGameView for a running game, adding bet enabling and the display of a selected
 * item with its PlayTreasureResult.
 */
package app.view

import app.treasure.PlayTreasureResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActiveGameView :
    CommonGameView {
    fun setBetEnabled(isEnabled: Boolean)

    fun showItemSelected(indexSelected: Int, response: PlayTreasureResult)
}
