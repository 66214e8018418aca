/*
 * Prizes screen view. OneExecutionStateStrategy delivers each showPrises call to a view once and
 * does not replay it.
 */
package org.melvorix.slots.prises

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface PrisesView: BaseNewView {

    fun showPrises(rules: List<Rule>)

}
