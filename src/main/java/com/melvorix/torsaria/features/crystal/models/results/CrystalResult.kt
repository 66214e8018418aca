/*
 * Converts a CrystalResponse into a result with no nullable fields. Each round is mapped through
 * CrystalRoundResult, and an empty LuckyWheelBonus is used when none is sent.
 */
package com.melvorix.torsaria.features.crystal.models.results

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.crystal.models.responses.CrystalResponse

data class CrystalResult(
    val accountId: Long,
    val newBalance: Double,
    val bonusInfo: LuckyWheelBonus,
    val winSum: Float,
    val betSum: Float,
    val rounds: List<CrystalRoundResult>
) {
    constructor(response: CrystalResponse) : this(
        accountId = response.accountId,
        newBalance = response.balanceNew,
        bonusInfo = response.bonusInfo ?: LuckyWheelBonus(),
        winSum = response.winSum,
        betSum = response.betSum,
        rounds = response.rounds?.map { CrystalRoundResult(it) } ?: throw BadDataResponseException()
    )
}
