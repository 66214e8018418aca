package org.melvorix.games.account.transactionhistory

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command replaces the previous queued command of the same name, so a reattached view gets
 * only the latest state of each call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BradaRaView : BaseNewView {

    /**
     * Called with the full list to show, not with additions to it.
     */
    fun updateItems(items: List<BradaRaResponse.Value>)

    fun showButton(visible: Boolean)

    /**
     * A dialog request is delivered once and then dropped, so it never reopens on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openBalancesDialog(items: List<AccountItem>)

    fun setCurrentScore(item: AccountItem)
}
