/*
 * Holds a withdrawal's won sum with account id and new balance.
 */
package com.melvorix.torsaria.features.ixlatra.models

data class CoinGameWithdraw(
        val sumWin: Float,
        val accountId: Long,
        val balanceNew: Double
)
