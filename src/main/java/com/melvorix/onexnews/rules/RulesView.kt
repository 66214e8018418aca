/*
 * Declares what the rules screen must display: a rule list, an error state and a loading state,
 * each recorded by Moxy's tag-based view-state strategy.
 */
package com.melvorix.onexnews.rules

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleTagStrategy::class)
interface RulesView : BaseNewView {
    fun showRules(data: List<Rule>)

    fun setErrorVisibility(visibility: Boolean)

    fun setContentLoading(visibility: Boolean)
}
