/*
 * Declares the Moxy commands for the session list screen; list and empty-state calls keep their
 * latest call for replay, while the dialog and reset results run once.
 */
package org.melvorix.slots.account.security.elmevik

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ElmeVikView : BaseNewView {

    fun updateItems(list: List<ElmeVikAdapterItem>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showExitDialog()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onResetAllSession(resetAll: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onResetSession()

    fun showEmpty()
}
