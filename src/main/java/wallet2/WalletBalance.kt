/*
 * Pairs a Balance with its currency symbol string.
 */
package wallet2

import balance.Balance

class WalletBalance(
    val balanceInfo: Balance,
    val currencySymbol: String,
)
