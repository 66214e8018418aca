package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import telvafen.TelvaFenResult
import westernslotdto.TelvaFenResponse

object ResultMapper {
    /**
     * Slots and gameId are required, and either missing throws BadDataResponseException. Missing
     * win lines become an empty list. Other fields are copied as they are.
     */
    fun mapResult(
        response: TelvaFenResponse
    ): TelvaFenResult = TelvaFenResult(
        sumWin = response.sumWin,
        slots = response.slots ?: throw BadDataResponseException(),
        gameId = response.gameId ?: throw BadDataResponseException(),
        gameStatus = response.gameStatus,
        jackpotValue = response.jackpotValue,
        winLines = response.winLines ?: listOf(),
        winSum = response.winSum,
        accountId = response.accountId,
        balanceNew = response.balanceNew,
    )
}
