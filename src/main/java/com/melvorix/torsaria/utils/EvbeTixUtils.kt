/*
 * Converts EvbeTix network responses into field, map, cell and play-result models. For a play
 * response, toEvbeTixForPlayResult maps each result item through toEvbeTixResult, which converts
 * its maps with toEvbeTixMapResult and their cells with toCellInfoResult. toEvbeTixFieldCurMap and
 * toEvbeTixFieldOldMap then build an EvbeTixField from one already-converted item picked by index.
 * toEvbeTixField builds a field straight from a single response and applies stricter null checks.
 */
package com.melvorix.torsaria.utils

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.torsaria.features.evbetix.models.CellInfoResult
import com.melvorix.torsaria.features.evbetix.models.EvbeTixCellInfo
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField
import com.melvorix.torsaria.features.evbetix.models.EvbeTixForPlayResult
import com.melvorix.torsaria.features.evbetix.models.EvbeTixJackpotResult
import com.melvorix.torsaria.features.evbetix.models.EvbeTixMapResult
import com.melvorix.torsaria.features.evbetix.models.EvbeTixResult
import com.melvorix.torsaria.features.evbetix.models.responses.CellInfoResponse
import com.melvorix.torsaria.features.evbetix.models.responses.EvbeTixJackpotResponse
import com.melvorix.torsaria.features.evbetix.models.responses.EvbeTixMapResponse
import com.melvorix.torsaria.features.evbetix.models.responses.EvbeTixResponse
import com.melvorix.torsaria.features.evbetix.models.responses.EvbeTixResponseForPlay

object EvbeTixUtils {

    /**
     * shotResult, currentMap, its fieldCoords and its prizeCellsCoords are all required, while
     * puzzleList defaults to empty. The smart-cast read of currentMap on the last argument relies
     * on the previous argument having already thrown for a null map. Each cell keeps only
     * currentWS, winCoef and cellType.
     */
    fun EvbeTixResponse.toEvbeTixField(): EvbeTixField = EvbeTixField(
        this.positionInField,
        this.puzzleList ?: listOf(),
        this.newPuzzle,
        this.shotResult ?: throw BadDataResponseException(),
        this.currentMap?.fieldCoords ?: throw BadDataResponseException(),
        this.currentMap.prizeCellsCoords?.map { EvbeTixCellInfo(it.currentWS, it.winCoef, it.cellType) } ?: throw BadDataResponseException()
    )

    /**
     * A missing jackpot becomes an empty EvbeTixJackpotResult; a missing result list throws,
     * and so does any item without a current map.
     */
    fun EvbeTixResponseForPlay.toEvbeTixForPlayResult(): EvbeTixForPlayResult {
        // coef, winSum, betSum, balanceNew and accountId are passed through unchanged, in this
        // positional order.
        return EvbeTixForPlayResult(coef,
            this.jackPot?.toEvbeTixJackPotResult() ?: EvbeTixJackpotResult(),
            winSum, betSum,
            result?.map { it.toEvbeTixResult() } ?: throw BadDataResponseException(),
            balanceNew, accountId)
    }

    /**
     * pos must be a valid index into results, or an IndexOutOfBoundsException is thrown; for
     * example, pos 0 reads the first item. Cells are reduced to currentWS, winCoef and cellType,
     * which drops their ids and information.
     */
    fun EvbeTixForPlayResult.toEvbeTixFieldCurMap(pos: Int): EvbeTixField = EvbeTixField(
        this.results[pos].positionInField,
        this.results[pos].puzzleList,
        this.results[pos].newPuzzle,
        this.results[pos].shotResult,
        this.results[pos].currentMap.fieldCoords,
        this.results[pos].currentMap.cells.map { EvbeTixCellInfo(it.currentWS, it.winCoef, it.cellType) }
    )

    /**
     * Same as toEvbeTixFieldCurMap but from the old map, which is an empty
     * EvbeTixMapResult() when the response had none.
     */
    fun EvbeTixForPlayResult.toEvbeTixFieldOldMap(pos: Int): EvbeTixField = EvbeTixField(
        this.results[pos].positionInField,
        this.results[pos].puzzleList,
        this.results[pos].newPuzzle,
        this.results[pos].shotResult,
        this.results[pos].oldMap.fieldCoords,
        this.results[pos].oldMap.cells.map { EvbeTixCellInfo(it.currentWS, it.winCoef, it.cellType) }
    )

    /**
     * Only currentMap is required here; unlike toEvbeTixField, a missing shot result becomes an
     * empty list and missing flags become false.
     */
    fun EvbeTixResponse.toEvbeTixResult(): EvbeTixResult = EvbeTixResult(
        this.positionInField,
        this.puzzleList ?: emptyList(),
        this.shotsValue,
        this.newPuzzle,
        this.flagNewMap ?: false,
        this.shotResult ?: emptyList(),
        this.flagWin ?: false,
        this.currentMap?.toEvbeTixMapResult() ?: throw BadDataResponseException(),
        this.oldMap?.toEvbeTixMapResult() ?: EvbeTixMapResult(),
        this.newMap?.toEvbeTixMapResult() ?: EvbeTixMapResult()
    )

    /**
     * A field-by-field copy of all six cell values, with no defaults or checks.
     */
    fun CellInfoResponse.toCellInfoResult() = CellInfoResult(
        this.bonusIdCell,
        this.idCell,
        this.informationCell,
        this.cellType,
        this.winCoef,
        this.currentWS
    )

    /**
     * Both lists default to empty, so this mapping never throws. Whether a map is required is
     * decided by the callers, such as toEvbeTixResult for currentMap.
     */
    fun EvbeTixMapResponse.toEvbeTixMapResult() = EvbeTixMapResult(
        this.fieldCoords ?: emptyList(),
        this.prizeCellsCoords?.map { it.toCellInfoResult() } ?: emptyList()
    )

    /**
     * Each missing period string becomes an empty string, so the result holds no nulls.
     */
    fun EvbeTixJackpotResponse.toEvbeTixJackPotResult() = EvbeTixJackpotResult(
        this.day ?: "", this.hour ?: "", this.month ?: "",
        this.week ?: ""
    )
}
