/*
 * View contract for the wallet screen; all four of its own methods keep their latest call, so a
 * newly attached view gets the current wallets, availability flag and message.
 */
package org.melvorix.slots.wallet.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.wallet.models.WalletBalanceInfo

@StateStrategyType(AddToEndSingleStrategy::class)
interface WalletView : BaseNewView {

    fun showActiveWallet(wallet: WalletBalanceInfo)

    fun showInactiveWallets(wallets: List<WalletBalanceInfo>)

    fun availableCurrenciesAccounts(available: Boolean)

    fun showMessage()
}
