/*
 * Holds a non-null message text from a wallet money operation.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.model

data class WalletMoneyResult(
    val message: String
)
