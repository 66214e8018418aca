/*
 * Moxy view for the support screen: showOptions calls are dropped while no view is attached, while
 * showTexts is held until a view attaches and then delivered once.
 */
package app.support2

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface SupportView : WelmeTecMvpView {
    fun showOptions(directContact: Boolean, options: List<SupportOption>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTexts(texts: List<String>)
}
