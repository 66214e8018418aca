/*
 * Copies a slot play response into TelvaFenResult. It throws BadDataResponseException when slots
 * or gameId is missing and replaces missing win lines with an empty list; the other fields pass
 * through unchanged.
 */
package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import app.model.western.TelvaFenResponse
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.TelvaFenResult

object ResultMapper {
    fun mapResult(
        response: TelvaFenResponse
    ): TelvaFenResult = TelvaFenResult(
        sumWin = response.sumWin,
        slots = response.slots ?: throw BadDataResponseException(),
        gameId = response.gameId ?: throw BadDataResponseException(),
        gameStatus = response.gameStatus,
        jackPotValue = response.jackpotValue,
        winLines = response.winLines ?: listOf(),
        winSum = response.winSum,
        accountId = response.accountId,
        balanceNew = response.balanceNew,
    )
}
