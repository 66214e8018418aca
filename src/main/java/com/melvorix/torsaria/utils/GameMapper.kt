/*
 * Turns a ManiaPlayResponse into an EvbeTixForPlayResult, and reads GameCell views back out of it.
 * mapGame maps each round through mapRoundState, which maps its current, old and new maps through
 * mapBlock and each prize cell through mapOption. mapActiveRound and mapStoredRound take an
 * already mapped result by index and build a GameCell from its current or old map. mapRound builds
 * a GameCell straight from a DTO. Nullable lists and flags become empty or false, but a missing
 * current map, result list or, in mapRound, shot result throws BadDataResponseException.
 */
package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import app.evbetix.CellInfoResult
import app.evbetix.GameCell
import app.evbetix.EvbeTixCellInfo
import app.evbetix.EvbeTixForPlayResult
import app.evbetix.EvbeTixJackpotResult
import app.evbetix.EvbeTixMapResult
import app.evbetix.EvbeTixResult
import gamesmaniadto.ManiaCardDto
import gamesmaniadto.ManiaCellDto
import gamesmaniadto.ManiaJackpotDto
import gamesmaniadto.ManiaMapDto
import gamesmaniadto.ManiaPlayResponse

object GameMapper {

    fun mapOption(
        option: ManiaCellDto
    ): CellInfoResult = CellInfoResult(
        option.bonusIdCell,
        option.idCell,
        option.informationCell,
        option.cellType,
        option.winCoef,
        option.currentWS
    )

    /**
     * Unlike mapRoundState, this requires shotResult and currentMap with its prizeCells, and it
     * throws when any is absent. A null fieldCoords inside a present map also throws. Only
     * puzzleList tolerates null.
     */
    fun mapRound(round: ManiaCardDto): GameCell = GameCell(
        positionInField = round.positionInField,
        puzzleList = round.puzzleList.orEmpty(),
        newPuzzle = round.newPuzzle,
        shotResult = round.shotResult ?: throw BadDataResponseException(),
        fieldCoords = round.currentMap?.fieldCoords ?: throw BadDataResponseException(),
        prizeCellsCoords = round.currentMap?.prizeCells?.map {
            // Only currentWS, winCoef and cellType carry over. The cell ids, bonus id and
            // information fields of the DTO are not copied.
            EvbeTixCellInfo(
                it.currentWS,
                it.winCoef,
                it.cellType,
            )
        } ?: throw BadDataResponseException()
    )

    fun mapActiveRound(play: EvbeTixForPlayResult, index: Int): GameCell {
        // Index must lie within play.result, or the list access throws IndexOutOfBoundsException.
        // For example, index 3 on a two-round result fails.
        val item = play.result[index]

        return GameCell(
            positionInField = item.positionInField,
            puzzleList = item.puzzleList,
            newPuzzle = item.newPuzzle,
            shotResult = item.shotResult,
            fieldCoords = item.currentMap.fieldCoords,
            prizeCellsCoords = item.currentMap.prizeCellsCoords.map {
                EvbeTixCellInfo(
                    it.currentWS,
                    it.winCoef,
                    it.cellType,
                )
            }
        )
    }

    /**
     * Same as mapActiveRound but reads oldMap. mapRoundState fills oldMap with a default
     * EvbeTixMapResult when the response omits it.
     */
    fun mapStoredRound(play: EvbeTixForPlayResult, index: Int): GameCell {
        val item = play.result[index]

        return GameCell(
            positionInField = item.positionInField,
            puzzleList = item.puzzleList,
            newPuzzle = item.newPuzzle,
            shotResult = item.shotResult,
            fieldCoords = item.oldMap.fieldCoords,
            prizeCellsCoords = item.oldMap.prizeCellsCoords.map {
                EvbeTixCellInfo(
                    it.currentWS,
                    it.winCoef,
                    it.cellType,
                )
            }
        )
    }

    /**
     * A missing jackpot falls back to a default EvbeTixJackpotResult. A missing result list
     * throws, while an empty one maps to an empty list.
     */
    fun mapGame(play: ManiaPlayResponse): EvbeTixForPlayResult {
        return EvbeTixForPlayResult(
            coef = play.coef,
            jackpots = play.jackpot?.let(::mapStrings)
                ?: EvbeTixJackpotResult(),
            winSum = play.winSum,
            betSum = play.betSum,
            result = play.result?.map(::mapRoundState)
                ?: throw BadDataResponseException(),
            balanceNew = play.balanceNew,
            accountId = play.accountId,
        )
    }

    fun mapStrings(jackpot: ManiaJackpotDto) = EvbeTixJackpotResult(
        day = jackpot.day.orEmpty(),
        hour = jackpot.hour.orEmpty(),
        month = jackpot.month.orEmpty(),
        week = jackpot.week.orEmpty(),
    )

    fun mapBlock(
        block: ManiaMapDto
    ): EvbeTixMapResult = EvbeTixMapResult(
        fieldCoords = block.fieldCoords.orEmpty(),
        prizeCellsCoords = block.prizeCells?.map(::mapOption).orEmpty(),
    )

    /**
     * Only currentMap is required, and a null one aborts the whole mapGame call. Null flags become
     * false and a null shotResult becomes empty.
     */
    fun mapRoundState(round: ManiaCardDto): EvbeTixResult = EvbeTixResult(
        positionInField = round.positionInField,
        puzzleList = round.puzzleList.orEmpty(),
        shotsValue = round.shotsValue,
        newPuzzle = round.newPuzzle,
        flagNewMap = round.flagNewMap ?: false,
        shotResult = round.shotResult.orEmpty(),
        flagWin = round.flagWin ?: false,

        currentMap = round.currentMap?.let(::mapBlock) ?: throw BadDataResponseException(),
        oldMap = round.oldMap?.let(::mapBlock) ?: EvbeTixMapResult(),
        newMap = round.newMap?.let(::mapBlock) ?: EvbeTixMapResult(),
    )
}
