/*
 * Converts a Burning Hot slot response into its result model, copying fields one by one. Missing
 * states or a missing gameId abort the conversion with BadDataResponseException. A missing jackpot
 * becomes a default JackpotResult, and missing win lines become an empty list. All other fields
 * are copied as they are, nulls included.
 */
package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotResponse
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotResult
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.JackpotResponse
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.JackpotResult
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.LineInfo
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.LineInfoResult

object BurningHotUtils {
    private fun toJackpotResult(response: JackpotResponse): JackpotResult {
        return JackpotResult(response.day, response.hour, response.month, response.week)
    }

    private fun toLineInfoResult(info: LineInfo): LineInfoResult {
        return LineInfoResult(info.symbolsInCombination, info.combinationCoef, info.lineNumber,
                info.combinationWinSum)
    }

    /**
     * Declared as an extension inside the object, so callers must import it or run within the
     * object's scope to call it.
     */
    fun BurningHotResponse.toBurningHotResult(): BurningHotResult {
        val winCoefficient = this.winCoefficient
        val jackpot = this.jackPot?.let { toJackpotResult(it) } ?: JackpotResult()
        val sumWin = this.sumWin
        val dollarsCoeff = this.dollarsCoeff
        val starsCoeff = this.starsCoeff
        // Unlike the jackpot and win lines, these two fields have no fallback and must be present.
        val states = this.states ?: throw BadDataResponseException()
        val gameId = this.gameId ?: throw BadDataResponseException()
        val gameStatus = this.gameStatus
        val winLines = this.winLines?.map { toLineInfoResult(it) } ?: emptyList()
        val accountId = this.accountId
        val balanceNew = this.balanceNew
        return BurningHotResult(winCoefficient, jackpot, sumWin, dollarsCoeff,
                starsCoeff, states, gameId, gameStatus, winLines, accountId, balanceNew)
    }
}
