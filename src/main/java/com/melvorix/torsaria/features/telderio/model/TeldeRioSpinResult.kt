/*
 * Turns a TeldeRioSpinResponse into a spin outcome, throwing BadDataResponseException when a
 * required field or list entry is null; coef and gameStatus stay private.
 */
package com.melvorix.torsaria.features.telderio.model

import com.melvorix.onexcore.BadDataResponseException

data class TeldeRioSpinResult(
    val accountId: Long,
    val balanceNew: Double,
    private val coef: Int,
    val result: RouletteNumberType,
    private val gameStatus: TeldeRioGameStatus,
    val sumWin: Double,
    val rouletteWins: List<TeldeRioBetType>
) {
    constructor(response: TeldeRioSpinResponse) : this(
        accountId = response.accountId,
        balanceNew = response.balanceNew,
        coef = response.coef ?: throw BadDataResponseException(),
        result = response.result?.map {
            // Each entry is null-checked before the first becomes the result; an empty list makes
            // get(0) throw an index error instead.
            it ?: throw BadDataResponseException()
        }?.get(0) ?: throw BadDataResponseException(),
        gameStatus = response.gameStatus ?: throw BadDataResponseException(),
        sumWin = response.sumWin ?: throw BadDataResponseException(),
        rouletteWins = response.rouletteWins?.map {
            it ?: throw BadDataResponseException()
        } ?: throw BadDataResponseException()
    )
}
