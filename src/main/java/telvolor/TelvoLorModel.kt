package telvolor

/**
 * One play of the game as the presenter reads it: the win and bet sums, the spins in play order,
 * and the account with its balance after the play.
 */
data class TelvoLorModel(
    val sumWin: Double,
    val betSum: Double,
    val gameResult: List<TelvoLorInnerMr>,
    val accountId: Long,
    val balanceNew: Double
)

/**
 * One spin: rotations left, bonus rotations won, the symbol grid (0-based symbols, rows as sent)
 * and its winning lines.
 */
class TelvoLorInnerMr(
    val availableRotation: Int,
    val newZenviTra: Int,
    val isGetZenviTra: Boolean,
    val elements: Array<IntArray>,
    val winLines: List<TelvoLorInnerWL>
)

/**
 * One winning line: the symbol, its cells as coordinate pairs, the line number, its coefficient
 * and its win.
 */
data class TelvoLorInnerWL(
    val animal: Int,
    val coordinate: List<List<Int>>,
    val lineNumber: Int,
    val winCoef: Double,
    val winSumLine: Double
)
