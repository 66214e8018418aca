/*
 * Interface of commands that a presenter sends to the bonuses screen: show gifts, the current
 * account, dialogs, and navigation to games, deposit or filter, queued through Moxy view-state
 * strategies.
 */
package org.melvorix.slots.account.gifts.view

import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.gifts.models.StateListener
import org.melvorix.slots.account.gifts.models.response.PromocodeResponseErrors
import org.melvorix.slots.account.transactionhistory.AccountItem
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.wallet.models.WalletBalanceInfo

/**
 * Default for every command: Moxy keeps only the latest call of each command and replays it when a
 * view attaches, so the last gift list or dialog returns after recreation.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BonusesView : BaseCasinoView {

    fun updateGifts(gifts: List<MultipleType>)

    fun deleteBonusDialog(
        listener: StateListener,
        position: Int
    )

    fun showMessageDialog(
        errors: PromocodeResponseErrors,
        message: String
    )

    fun setCurrentScore(item: AccountItem)

    fun moveToCasinoGames()

    /**
     * Not stored in the view state, so the call is lost if no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun makeDeposit()

    fun selectAccountDialog(
        currentAccount: WalletBalanceInfo,
        selectedAccount: WalletBalanceInfo
    )

    fun openBalancesDialog(items: List<AccountItem>)

    /**
     * Runs once, waiting for an attached view if needed, and is not replayed later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun moveToFilter(products: List<AggregatorProduct?>?)
}
