package wallet2

import balances.Balance

/**
 * Pairs a balance with the symbol to show next to its amount.
 */
class WalletBalance(
    val balanceInfo: Balance,
    val currencySymbol: String,
)
