/*
 * Defines what the change-balance screen can display. By default each command is kept and replayed
 * to a re-attached view, but the selected-id result is delivered only once.
 */
package com.melvorix.balance.change_balance.dialog

import balance.Balance
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface ChangeBalanceView : WelmeTecMvpView {

    fun showBalances(
        activeBalance: Balance,
        balances: List<Balance>,
        bonusBalances: List<Balance>
    )

    /**
     * With one-execution, a selection result is not sent again after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedBalanceId(newBalanceId: Long)
}
