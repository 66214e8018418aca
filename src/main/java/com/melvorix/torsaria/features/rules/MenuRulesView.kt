/*
 * View contract for a rules menu. addRuleItem passes each rule with its game type, and
 * AddToEndSingleStrategy keeps only the latest call for replay.
 */
package com.melvorix.torsaria.features.rules

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexnews.rules.RuleData
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MenuRulesView : BaseNewView {
    fun addRuleItem(ruleData: RuleData, type: TorsaRiaType)
}
