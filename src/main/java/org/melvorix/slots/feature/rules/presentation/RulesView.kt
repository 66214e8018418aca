/*
 * Moxy view for the rules list; with OneExecutionStateStrategy, each showRules call is delivered
 * once and is not replayed on reattach.
 */
package org.melvorix.slots.feature.rules.presentation

import app.content.RuleModel
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface RulesView : WelmeTecMvpView {

    fun showRules(rules: List<RuleModel>)
}
