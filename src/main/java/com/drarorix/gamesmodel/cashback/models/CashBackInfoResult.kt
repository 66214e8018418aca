/*
 * Turns a cash-back response Value into display fields, mapping game ids through
 * TorsaRiaTypeCommon and giving the sum as text.
 */
package com.drarorix.gamesmodel.cashback.models

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon

data class CashBackInfoResult(
        val monthGame: TorsaRiaTypeCommon,
        val userGames: List<TorsaRiaTypeCommon>,
        val cbSum: String,
        val cbSumBetMonth: Double,
        val cbSumLimit: Double,
        val waitTimeSec: Long
) {
    /**
     * A null game list becomes empty, and waitTimeSec is dtn minus dt, so dtn 500 and dt 200 give
     * 300.
     */
    constructor(value: CashBackInfoResponse.Value) : this(
            monthGame = TorsaRiaTypeCommon.fromGameId(value.cbGmd),
            userGames = value.cbGm?.map { TorsaRiaTypeCommon.fromGameId(it) } ?: emptyList(),
            cbSum = value.cbSum.toString(),
            cbSumBetMonth = value.cbSumBetMonth,
            cbSumLimit = value.cbSumLimit,
            waitTimeSec = value.dtn - value.dt
    )
}
