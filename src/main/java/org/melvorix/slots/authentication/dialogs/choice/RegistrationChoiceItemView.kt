/*
 * Moxy view commands for the registration choice list: filtered items after a search, an
 * empty-results flag and a refresh.
 */
package org.melvorix.slots.authentication.dialogs.choice

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice

interface RegistrationChoiceItemView : BaseNewView {

    /**
     * OneExecutionStateStrategy makes Moxy run each command once, without replaying it to a
     * reattached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateAdapterAfterSearch(items: List<RegistrationChoice>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEmptyResults(empty: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refresh()

}
