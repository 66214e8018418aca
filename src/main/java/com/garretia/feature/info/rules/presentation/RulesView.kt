/*
 * Rules screen commands: the list, loading and error toggles, and opening a link.
 */
package com.garretia.feature.info.rules.presentation

import app.content.RuleModel
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * State commands keep only their latest call and replay it when the view reattaches, while
 * openLink runs just once.
 */
@StateStrategyType(AddToEndSingleTagStrategy::class)
interface RulesView : WelmeTecMvpView {

    fun showRules(rules: List<RuleModel>)

    fun setContentLoading(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLink(link: String)

    fun showError(show: Boolean)
}
