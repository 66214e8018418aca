/*
 * Turns a parsed TelrarelResponse into an immutable result. Scalar fields are copied as they are,
 * and no result is built when any list field is missing.
 */
package com.melvorix.torsaria.features.telrarel.models

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.telrarel.models.response.TelrarelResponse

data class TelrarelResult(
    val idAccount: Long,
    val coeffUser: Double,
    val balansUser: Double,
    val indexCardDealer: Int,
    val resultGame: List<CasinoCard>,
    val statusGame: Int,
    val sumWinnings: Float,
    val winnerItem: List<Int>,
    val sumPayments: List<Float>
) {
    /**
     * Throws BadDataResponseException if resultGame, winnerItem or sumPayments is null. Absent
     * scalars arrive as zero and pass through, so a missing coefficient becomes 0.0.
     */
    constructor(response: TelrarelResponse) : this(
        idAccount = response.accountId,
        coeffUser = response.coeffUser,
        balansUser = response.balanceNew,
        indexCardDealer = response.indexCardDealer,
        resultGame = response.resultGame ?: throw BadDataResponseException(),
        statusGame = response.statusGame,
        sumWinnings = response.sumWinnings,
        winnerItem = response.winnerItem ?: throw BadDataResponseException(),
        sumPayments = response.sumPayments ?: throw BadDataResponseException()
    )
}
