/*
 * Moxy view contract for the history screen; under SingleStateStrategy each command clears the
 * queued ones, so on reattach only the latest call is replayed.
 */
package org.melvorix.slots.account.transactionhistory

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexuser.data.models.common.BradaRaResponse
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.gifts.models.response.bonus.BonusResponse

@StateStrategyType(SingleStateStrategy::class)
interface BradaRaView : BaseNewView {

    fun updateItemsTransactions(transactionHistory: List<BradaRaResponse.Value>)

    fun updateBonusesHistory(bonusHistory: List<BonusResponse>)

    fun showButton(show: Boolean)
}
