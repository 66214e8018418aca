/*
 * Declares the view contract for a screen that is given rules to display.
 */
package org.melvorix.slots.rules

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With this strategy each showRules call is delivered once and is not replayed when the view
 * reattaches.
 */
@StateStrategyType(value = OneExecutionStateStrategy::class)
interface RulesView : BaseNewView {
    fun showRules(list: List<Rule>)
}
