/*
 * Declares the commands a game screen accepts through Moxy view state. By default each command
 * uses AddToEndSingleStrategy, so only its latest call is kept and replayed when a view
 * reattaches. showWinAnimation and setBetAmount run once and are not replayed.
 */
package games.views

import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameView : ZenviTraView {
    fun showCoefficients(items: List<Int>, roll: Float)

    fun showCards(rolls: Array<IntArray>)

    fun setHintVisible(visible: Boolean)

    fun setButtonsEnabled(enabled: Boolean)

    fun showMessage(message: String)

    fun hideProgress()

    fun showError(message: String)

    fun showRollHistory(items: List<Triple<Int, Int, Int>>)

    fun setAutoPlay(enabled: Boolean)

    fun setRepeatEnabled(enabled: Boolean)

    override fun setSoundEnabled(enabled: Boolean)

    fun setLoading(loading: Boolean)

    fun setBetButtonEnabled(enabled: Boolean)

    fun showStart()

    fun showGrid(grid: Array<IntArray>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinAnimation(animatable: Boolean)

    /**
     * This overrides the ZenviTraView method only to make setting the bet amount one-shot.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun setBetAmount(amount: Float)

    fun hideResult()

}
