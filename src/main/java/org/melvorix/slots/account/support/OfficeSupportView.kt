/*
 * Methods of this interface default to SkipStrategy, while updateSipDomain overrides that with
 * OneExecutionStateStrategy so its domain is kept for a view that attaches later.
 */
package org.melvorix.slots.account.support

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface OfficeSupportView : BaseNewView {
    fun updateSupportTypes(hasCallback: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateSipDomain(domain: String)

}
