/*
 * Adds confirmation commands to LeftRightView. showConfirmation and showDialog run once without
 * replay. setProgress uses the interface's default strategy and keeps its last value for a
 * reattached view.
 */
package app.tickets.view

import app.games.model2.Side
import app.leftright.view.LeftRightView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TicketsConfirmView : LeftRightView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmation(side: Side, active: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDialog()

    fun setProgress(progress: Float)

}
