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
        return JackpotResult(response.getDay(), response.getHour(), response.getMonth(), response.getWeek())
    }

    private fun toLineInfoResult(info: LineInfo): LineInfoResult {
        return LineInfoResult(info.getSymbolsInCombination(), info.getCombinationCoef(), info.getLineNumber(),
                info.getCombinationWinSum())
    }

    /**
     * This is an extension declared inside the object, so callers need it in scope through an
     * import or with(BurningHotUtils).
     */
    fun BurningHotResponse.toBurningHotResult(): BurningHotResult {
        val winCoefficient = getWinCoefficient()
        // A missing jackpot becomes a default JackpotResult and missing win lines become an empty
        // list, so neither fails the mapping.
        val jackpot = getJackpot()?.let { toJackpotResult(it) } ?: JackpotResult()
        val sumWin = getSumWin()
        val dollarsCoeff = getDollarsCoeff()
        val starsCoeff = getStarsCoeff()
        // States and gameId are required. If either is null the whole response is rejected with
        // BadDataResponseException.
        val states = getStates() ?: throw BadDataResponseException()
        val gameId = getGameId() ?: throw BadDataResponseException()
        val gameStatus = getGameStatus()
        val winLines = getWinLines()?.map { toLineInfoResult(it) } ?: emptyList()
        val accountId = getAccountId()
        val balanceNew = getBalanceNew()
        return BurningHotResult(winCoefficient, jackpot, sumWin, dollarsCoeff,
                starsCoeff, states, gameId, gameStatus, winLines, accountId, balanceNew)
    }
}
