/*
 * Declares the commands a presenter sends to this screen. Moxy strategies decide which commands
 * are kept and replayed when a view re-attaches.
 */
package app.promo.factory

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.core.data.BonusType

/**
 * By default a command runs once and is not replayed. Progress and message keep only their latest
 * call, and hideContent is dropped when no view is attached.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CoreGameView : WelmeTecMvpView {
    fun showItems(items: List<BonusType>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMessage(message: String)
    @StateStrategyType(SkipStrategy::class)
    fun hideContent()
}
