package org.melvorix.slots.feature.wallet.presentation

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import wallet2.WalletBalance
import welmetec.WelmeTecMvpView

/**
 * The wallets screen: the active wallet, the other wallets, and the add-wallet button.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WalletView : WelmeTecMvpView {

    /** The add button is shown only to users whose profile allows more currencies. */
    fun setAddWalletVisible(isVisible: Boolean)

    fun showActiveWallet(balance: WalletBalance)

    fun showInactiveWallets(balances: List<WalletBalance>)

    /** No currency is left to open a new wallet in. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCantAddWalletMessage()
}
