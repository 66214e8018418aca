/*
 * Declares the commands for the result screen: a win with the number of wins since the last
 * reward, an added message, loading and progress states, and info.
 */
package game.view.result

import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import melrimex.data.MelriMexResponse

@StateStrategyType(AddToEndSingleStrategy::class)
interface GameResultView : ZenviTraView {

    fun showWinResult(state: MelriMexResponse.MelriMexState, winsSinceLastReward: Int, message: String)
    override fun showProgress()
    fun showAddedMessage(state: MelriMexResponse.MelriMexState, message: String)
    fun setLoading(loading: Boolean)
    fun showInfo()

}
