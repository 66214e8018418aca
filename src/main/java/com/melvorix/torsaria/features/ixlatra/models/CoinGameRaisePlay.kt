/*
 * Carries a raise play's result: whether it won, the auto-raise flag and its status.
 */
package com.melvorix.torsaria.features.ixlatra.models

class CoinGameRaisePlay(
        val win: Boolean,
        val autoRaise: Boolean,
        val status: CoinGameRaiseStatus,
        accountId: Long,
        balanceNew: Double
)
