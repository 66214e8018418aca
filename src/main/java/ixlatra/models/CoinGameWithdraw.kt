/*
 * Withdrawal result: the win sum together with the account id and its new balance.
 */
package ixlatra.models

data class CoinGameWithdraw(
        val sumWin: Float,
        val accountId: Long,
        val balanceNew: Double
)
