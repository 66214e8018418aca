/*
 * Converts a Burning Hot network response into its result model, enforcing the required fields and
 * substituting defaults for the optional ones.
 */
package com.melvorix.torsaria.utils

import app.games.burninghot.BurningHotResponse
import app.games.burninghot.BurningHotResult
import app.games.burninghot.JackpotResponse
import app.games.burninghot.JackpotResult
import app.games.burninghot.LineInfo
import burninghot.LineInfoResult
import com.melvorix.onexcore.BadDataResponseException

object ResponseMapper {
    /**
     * A null states or gameId throws BadDataResponseException. A missing jackpot becomes a default
     * JackpotResult and null winLines become an empty list, while the other fields pass through
     * unchanged.
     */
    fun BurningHotResponse.mapResponse(): BurningHotResult {
        return BurningHotResult(
            winCoefficient = winCoefficient,
            jackPot = jackPot?.toBounds() ?: JackpotResult(),
            sumWin = sumWin,
            dollarsCoeff = dollarsCoeff,
            starsCoeff = starsCoeff,
            states = states ?: throw BadDataResponseException(),
            gameId = gameId ?: throw BadDataResponseException(),
            gameStatus = gameStatus,
            accountId = accountId,
            balanceNew = balanceNew,
            winLines = winLines?.map {
                it.toItem()
            }.orEmpty()
        )
    }

    /**
     * Maps the four jackpot tiers field by field.
     */
    private fun JackpotResponse.toBounds() = JackpotResult(
        bigJackpot = bigJackpot,
        jackpot = jackpot,
        middleJackpot = middleJackpot,
        smallJackpot = smallJackpot
    )

    /**
     * Maps one winning line field by field.
     */
    private fun LineInfo.toItem(): LineInfoResult {
        return LineInfoResult(
            symbolsInCombination = symbolsInCombination,
            combinationCoef = combinationCoef,
            lineNumber = lineNumber,
            combinationWinSum = combinationWinSum
        )
    }
}
