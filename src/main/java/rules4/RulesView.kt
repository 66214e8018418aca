/*
 * Moxy view that shows a rule. Commands keep only the latest call per method, except showRule,
 * which runs once and is not replayed.
 */
package rules4

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.core.presentation.models.RuleData

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RulesView : WelmeTecMvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRule(ruleData: RuleData)
}
