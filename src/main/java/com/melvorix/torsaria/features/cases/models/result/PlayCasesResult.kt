/*
 * Null-free form of PlayCasesResponse, plus accountId and newBalance, which that class's own
 * fields do not carry.
 */
package com.melvorix.torsaria.features.cases.models.result

data class PlayCasesResult(
    val coefWin: Int,
    val jackpot: JackpotResult,
    val status: Int,
    val sumWin: Float,
    val packageCoins: List<Float>,
    val increaseInAmount: Float,
    val faceValueOfTheDroppedCoin: Float,
    val accountId: Long,
    val newBalance: Double
)
