/*
 * Non-null counterpart of GameResponse.Game with every field defaulted; outside code can read only
 * currentBalance, betType and gameId.
 */
package com.melvorix.torsaria.features.thimbles.models

import com.melvorix.torsaria.features.twentyone.models.BalanceTOne

data class ThimblesGameInner(
    val currentBalance: Long = 0L,
    private val balance: BalanceTOne = BalanceTOne(),
    private val bet: Float = 0f,
    private val betOut: Float = 0f,
    val betType: Int = 0,
    private val bonusAccount: Int = 0,
    val gameId: String = "",
    private val winStatus: Int = 0
) {
    /**
     * True only if every field equals its constructor default and balance.isZeroBalance() returns
     * true; a single nonzero value such as bet = 1.5f makes it false.
     */
    fun isDefault(): Boolean =
        currentBalance == 0L && balance.isZeroBalance() && bet == 0f
            && betOut == 0f && betType == 0 && bonusAccount == 0
            && gameId == "" && winStatus == 0
}
