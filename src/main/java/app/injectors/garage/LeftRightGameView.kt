/*
 * Moxy view contract for a left-right garage game screen. By default each command uses
 * AddToEndSingleStrategy, so a reattached view replays only the latest call of each method.
 * setLockedState and showWinDialog run once and are not replayed.
 */
package app.injectors.garage

import app.games.model2.Side
import app.leftright.view.LeftRightView

import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LeftRightGameView : LeftRightView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setLockedState(enabled: Boolean)

    fun showWinSum(winSum: Float)

    fun showLocks(list: List<GarageLockWidget.GarageLockState>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWinDialog(side: Side)

    fun setLockWidget(position: Int, visible: Boolean)
}
