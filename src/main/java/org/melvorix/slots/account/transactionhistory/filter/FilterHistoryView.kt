/*
 * Defines what the transaction-history filter screen can be told to do: show accounts, apply two
 * parameter sets with a chosen account, and display how many parameters are selected.
 */
package org.melvorix.slots.account.transactionhistory.filter

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.transactionhistory.AccountItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface FilterHistoryView : BaseNewView {
    fun showAccounts(accounts: List<AccountItem>)
    fun setParameter(firstParameters: FilterHistoryParameters, secondParameters: FilterHistoryParameters, item: AccountItem)
    fun setCountSelectedParameters(count: Int)
}
