/*
 * Declares the commands a presenter sends to the game board screen: coefficients, idle state, card
 * and cell marks by grid position, and a spin result.
 */
package game.view

import app.games.response.SpinResponse
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameBoardView : ZenviTraView {

    fun showCoefficients(coefficients: ArrayList<Float>)
    fun showIdle()
    fun showCardAt(xPos: Int, yPos: Int)
    fun highlightCell(xPos: Int, yPos: Int)
    fun showGameResult(x: Int, y: Int, response: SpinResponse)

}
