/*
 * Describes a raise game's state (bet id, finished, withdrawable, win sum, step) and hands
 * accountId and balanceNew to BaseCasinoResponse.
 */
package com.melvorix.torsaria.features.ixlatra.models

import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class CoinGameRaiseStatus(
        val betId: String?,
        coefficient: Float,
        val finished: Boolean,
        val canWithdraw: Boolean,
        val sumWin: Float,
        val step: Int,
        accountId: Long,
        balanceNew: Double
) : BaseCasinoResponse(accountId, balanceNew)
