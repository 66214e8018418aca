/*
 * Moxy view for the account filter screen; AddToEndSingleStrategy keeps only the latest call of
 * each method and replays it when the view reattaches.
 */
package accountfilter.ui

import app.history2.AccountItem
import app.history2.HistoryPeriod
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AccountFilterView : WelmeTecMvpView {
    fun showAccounts(accounts: List<AccountItem>)
    fun showSelectedPosition(position: Int)
    fun showFilter(startPeriod: HistoryPeriod, endPeriod: HistoryPeriod, selectedAccount: AccountItem)
}
