/*
 * Converts the three-row slot's network responses into result models, in a stateless way.
 * toDradaVoResult is the entry point. It maps each gameResult item through toDradaVoOneItemResult,
 * which converts the item's main-game and ZenviTra parts; the main-game part in turn converts its
 * win-line entries. A missing required field throws BadDataResponseException for the whole
 * response, while a missing optional part is replaced by its default-constructed result.
 */
package com.melvorix.torsaria.utils

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.JackpotResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoZenviTraResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoMainGameResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoOneItemResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoWinLinesInfoResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.JackpotResponse
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoZenviTra
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoMainGame
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoResponse
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoResultItem
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoWinLinesInfo

object DradaVoUtils {

    /**
     * gameId and gameResult are required. A missing jackpot becomes JackpotResult() and a missing
     * bonusInfo becomes LuckyWheelBonus.EMPTY. A single item whose main game lacks slots makes
     * this whole conversion throw.
     */
    fun DradaVoResponse.toDradaVoResult() = DradaVoResult(
        this.actionNumber,
        this.currentGameCoeff,
        this.gameId ?: throw BadDataResponseException(),
        this.jackPot?.toJackpotResult() ?: JackpotResult(),
        this.gameResult?.map { it.toDradaVoOneItemResult() } ?: throw BadDataResponseException(),
        this.gameStatus,
        this.winSum,
        this.betSumAllLines,
        this.accountId,
        this.balanceNew,
        this.bonusInfo ?: LuckyWheelBonus.EMPTY
    )


    fun DradaVoWinLinesInfo.toDradaVoWinLinesInfoResult() = DradaVoWinLinesInfoResult(
            this.combinationOrientation,
            this.numberOfWinCombination,
            this.winLineNumber,
            this.winSumCurLine
    )

    /**
     * Only slots is required. Missing win-line info becomes an empty list rather than an error.
     */
    fun DradaVoMainGame.toDradaVoMainGameResult() = DradaVoMainGameResult(
        this.numberOfBonusCoinsCurGame,
        this.numberOfBonusCoinsAllGames,
        this.slots ?: throw BadDataResponseException(),
        this.betLinesAmount,
        this.betLineSum,
        this.winLinesInfo?.map { it.toDradaVoWinLinesInfoResult() } ?: emptyList()
    )

    /**
     * Missing sums become an empty list, and attemptsNumber and fullSum are passed through as they
     * are.
     */
    fun DradaVoZenviTra.toDradaVoZenviTraResult() = DradaVoZenviTraResult(
        this.attemptsNumber,
        this.sums ?: emptyList(),
        this.fullSum
    )

    /**
     * Each half falls back to its default-constructed result independently, so an item with
     * neither part still converts.
     */
    fun DradaVoResultItem.toDradaVoOneItemResult() = DradaVoOneItemResult(
        this.mainGame?.toDradaVoMainGameResult() ?: DradaVoMainGameResult(),
        this.zenviTra?.toDradaVoZenviTraResult() ?: DradaVoZenviTraResult()
    )

    /**
     * The arguments are positional, so this day, hour, month, week order must match
     * JackpotResult's parameters.
     */
    fun JackpotResponse.toJackpotResult() = JackpotResult(
        this.day,
        this.hour,
        this.month,
        this.week
    )
}
