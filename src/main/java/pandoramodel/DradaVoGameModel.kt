package pandoramodel

import games.pandora.model.DradaVoBonusInfo
import games.pandora.model.DradaVoLinesInfo
import games.pandora.model.DradaVoMainGameInfo
import org.melvorix.core.data.LuckyWheelBonus

/**
 * A Pandora Slots round as DradaVoPresenter reads it: the balance it was played on and its new
 * sum, the win, the action number the next step sends, the main game and the bonus game, and one
 * entry per step of the reply.
 */
data class DradaVoGameModel(
    val balanceId: Long,
    val newBalance: Double,
    val winAmount: Float,
    val gameStep: Int,
    val mainGame: DradaVoMainGameInfo,
    val zenviTra: DradaVoBonusInfo,
    val oneItemResults: List<OneItemResult>,
    val gameBonus: LuckyWheelBonus
) {

    /** One step of the reply: its main game and its bonus game. */
    data class OneItemResult(
        val mainGame: DradaVoMainGameInfo,
        val zenviTra: DradaVoBonusInfo
    )

    /**
     * The board of a main game as rows of reel symbols (combination[row][reel], 3 rows of 5).
     */
    fun buildSlotGrid(game: DradaVoMainGameInfo): Array<IntArray> =
        game.combination.map { row -> row.toIntArray() }.toTypedArray()

    /** The numbers (1..9) of the winning lines, in the reply's order. */
    fun buildWinPositions(lines: List<DradaVoLinesInfo>): List<Int> =
        lines.map { line -> line.lineNumber }
}
