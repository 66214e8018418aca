/*
 * Converts a scratch-card server response into a result with no nullable fields, checking values
 * as it goes. The secondary constructor maps each response field. A missing status or item grid,
 * or any unknown symbol or line code, throws ParsingServerException. A missing bonus becomes a
 * default LuckyWheelBonus, and missing win lines become an empty list.
 */
package app.scratchcard

import com.melvorix.torsaria.features.scratchcard.models.responses.ScratchCardResponse
import app.telvanex.GameResult
import app.telvanex.SlotSymbol
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardLine as WinLine
import com.melvorix.torsaria.data.exceptions.ParsingServerException
import org.melvorix.core.data.LuckyWheelBonus

data class ScratchCardResult(
    val accountId: Long,
    val newBalance: Double,
    val bonusInfo: LuckyWheelBonus,
    val coeff: Int,
    val status: GameResult,
    val winSum: Float,
    val items: List<List<SlotSymbol>>,
    val winLines: List<WinLine>
) {
    constructor(response: ScratchCardResponse) : this(
        accountId = response.accountId,
        newBalance = response.balanceNew,
        bonusInfo = response.bonusInfo ?: LuckyWheelBonus(),
        coeff = response.coeff,
        // The response's status and GameResult name the same two outcomes.
        status = response.status?.let { GameResult.valueOf(it.name) } ?: throw ParsingServerException(),
        winSum = response.winSum,
        items = response.items?.parseItems() ?: throw ParsingServerException(),
        winLines = response.winLines.parseWinLines()
    )

    companion object {

        // Each number is truncated by toInt before lookup, so 3.7 is looked up as 3. The grid
        // keeps the row shape it arrived with.
        private fun Iterable<List<Number>>.parseItems(): List<List<SlotSymbol>> {
            return map { list ->
                list.map { SlotSymbol.fromValue(it.toInt()) ?: throw ParsingServerException() }
            }
        }

        // A null list gives no win lines, but one unknown code in a present list fails the whole
        // parse.
        private fun Iterable<Number>?.parseWinLines(): List<WinLine> {
            return this?.map { number -> number.toInt().let { WinLine.fromValue(it) ?: throw ParsingServerException() } } ?: emptyList()
        }
    }
}
