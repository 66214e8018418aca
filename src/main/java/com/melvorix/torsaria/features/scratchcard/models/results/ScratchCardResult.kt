/*
 * Converts a raw scratch card response into a result whose fields are all non-null. Integer item
 * and line codes are mapped to their enum-like types, and incomplete data is rejected with
 * ParsingServerException. The secondary constructor does this through the companion helpers, so
 * callers such as the repository only pass the response.
 */
package com.melvorix.torsaria.features.scratchcard.models.results

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardGameStatus
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardItemType
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardLine
import com.melvorix.torsaria.features.scratchcard.models.responses.ScratchCardResponse

data class ScratchCardResult(
    val accountId: Long,
    val newBalance: Double,
    val bonusInfo: LuckyWheelBonus,
    val coeff: Int,
    val status: ScratchCardGameStatus,
    val winSum: Float,
    val items: List<List<ScratchCardItemType>>,
    val winLines: List<ScratchCardLine>
) {
    /**
     * A missing bonus falls back to a default LuckyWheelBonus, but a missing status throws.
     * Because arguments are evaluated in order, status is checked before the items and lines are
     * parsed.
     */
    constructor(response: ScratchCardResponse) : this(
        response.accountId,
        response.balanceNew,
        response.bonusInfo ?: LuckyWheelBonus(),
        response.coeff,
        response.status ?: throw ParsingServerException(),
        response.winSum,
        parseItems(response.items),
        parseLines(response.winLines)
    )

    companion object {
        // Keeps the grid shape row by row, so [[a, b], [c]] becomes rows of two and one item
        // types. A null grid, or any code for which fromValue returns null, throws and fails the
        // whole result.
        private fun parseItems(items: List<List<Int>>?): List<List<ScratchCardItemType>> =
            (items ?: throw ParsingServerException()).map { list ->
                list.map { value ->
                    ScratchCardItemType.fromValue(value) ?: throw ParsingServerException()
                }
            }

        // Unlike items, a null line list is accepted and gives an empty list. An unrecognised line
        // code still throws.
        private fun parseLines(winLines: List<Int>?): List<ScratchCardLine> = winLines?.map { value ->
            ScratchCardLine.fromValue(value) ?: throw ParsingServerException()
        }.orEmpty()
    }
}
