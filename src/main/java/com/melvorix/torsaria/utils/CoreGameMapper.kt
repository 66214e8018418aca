/*
 * Converts a play response into PandoraGameInfo by walking it top-down. mapGameInfo maps each item
 * through mapGameState, which maps its main game and its zenviTra part, and the main game maps
 * each win line through mapItem. Missing optional blocks become default-constructed results. A
 * missing session id, item list or slot grid throws BadDataResponseException, so the whole mapping
 * fails instead of returning a partial model.
 */
package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import org.melvorix.core.data.LuckyWheelBonus
import games.pandora.model.JackpotResult
import pandora.PandoraGameInfo
import games.pandora.model.DradaVoZenviTraResult
import games.pandora.model.DradaVoMainGameResult
import games.pandora.model.DradaVoOneItemResult
import pandora.PandoraWinLineInfo
import pandoradto.PandoraZenviTraDto
import pandoradto.PandoraItemDto
import pandoradto.PandoraJackpotDto
import pandoradto.PandoraMainGameDto
import pandoradto.PandoraPlayResponse
import pandoradto.PandoraWinLineDto

object CoreGameMapper {

    fun mapPadding(
        dto: PandoraJackpotDto
    ): JackpotResult = JackpotResult(
        day = dto.day,
        hour = dto.hour,
        month = dto.month,
        week = dto.week
    )

    fun mapFloatGrid(
        dto: PandoraZenviTraDto
    ): DradaVoZenviTraResult = DradaVoZenviTraResult(
        attemptsNumber = dto.attemptsNumber,
        sums = dto.sums.orEmpty(),
        fullSum = dto.fullSum
    )

    /**
     * Slots must be present or the call throws, while a null winLinesInfo becomes an empty list
     * rather than an error.
     */
    fun mapIntGrid(
        dto: PandoraMainGameDto
    ): DradaVoMainGameResult = DradaVoMainGameResult(
        numberOfBonusCoinsCurGame = dto.numberOfBonusCoinsCurGame,
        numberOfBonusCoinsAllGames = dto.numberOfBonusCoinsAllGames,
        slots = dto.slots ?: throw BadDataResponseException(),
        betLinesAmount = dto.betLinesAmount,
        betLineSum = dto.betLineSum,
        winLinesInfo = dto.winLinesInfo?.map(::mapItem).orEmpty()
    )

    fun mapGameState(
        item: PandoraItemDto
    ): DradaVoOneItemResult = DradaVoOneItemResult(
        mainGame = item.mainGame?.let(::mapIntGrid) ?: DradaVoMainGameResult(),
        zenviTra = item.zenviTra?.let(::mapFloatGrid)
            ?: DradaVoZenviTraResult()
    )

    /**
     * Jackpot and luckyWheelBonus fall back to defaults. An empty items list maps to an empty
     * list, but a null one throws.
     */
    fun mapGameInfo(response: PandoraPlayResponse) = PandoraGameInfo(
        gameId = response.gameId,
        status = response.gameStatus,
        sessionId = response.sessionId ?: throw BadDataResponseException(),
        jackpot = response.jackpot?.let(::mapPadding) ?: JackpotResult(),
        items = response.items?.map(::mapGameState) ?: throw BadDataResponseException(),
        coinsAmount = response.coinsAmount,
        winSum = response.winSum,
        betSum = response.betSum,
        accountId = response.accountId,
        balanceNew = response.balanceNew,
        luckyWheelBonus = response.luckyWheelBonus ?: LuckyWheelBonus.default
    )

    fun mapItem(
        dto: PandoraWinLineDto
    ) = PandoraWinLineInfo(dto.lineNumber, dto.winSum, dto.lineCells, dto.winCoef)

}
