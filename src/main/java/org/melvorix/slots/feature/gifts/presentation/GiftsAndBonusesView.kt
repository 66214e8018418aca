/*
 * Defines the Moxy view contract for the gifts screen. By default AddToEndSingleStrategy keeps
 * only the latest call of each command and replays it when a view attaches, so the bonus list,
 * balance, balance chooser and promo results come back after recreation.
 */
package org.melvorix.slots.feature.gifts.presentation

import casinobase.CasinoBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.bonus.BonusAction
import app.history2.AccountItem
import wallet2.WalletBalance
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface GiftsAndBonusesView : CasinoBaseView {
    fun showPromocodeSuccess(successMessage: String)
    fun showPromocodeError(errorMessage: String)
    fun showBonuses(list: List<MultipleItem>)
    fun showAccountBalance(score: AccountItem)
    /**
     * SkipStrategy commands run only on an attached view and are never replayed, so a recreated
     * screen does not reopen payment or its dialogs.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openPayment()
    fun showBalances(balances: List<AccountItem>)
    @StateStrategyType(SkipStrategy::class)
    fun showBalanceDialog(balanceInfo: WalletBalance, bonusBalanceInfo: WalletBalance)
    @StateStrategyType(SkipStrategy::class)
    fun confirmBonusAction(state: BonusAction, bonusId: Int)
}
