/*
 * Bonus view commands: the latest showMessage call is kept for replay, while showResult is skipped
 * when no view is attached.
 */
package tallevex

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ZenlarelBonusView : WelmeTecMvpView {
    fun showMessage(action: String)
    @StateStrategyType(SkipStrategy::class)
    fun showResult(result: Double, resultMessage: String)
}
