/*
 * Holds a parsed round as non-null values and exposes the grid as arrays and the winning lines as
 * LineInfoResult objects or bare line numbers.
 */
package app.games.burninghot

data class BurningHotResult(
    private val winCoefficient: Float,
    private val jackPot: JackpotResult,
    val sumWin: Float,
    private val dollarsCoeff: Float,
    private val starsCoeff: Float,
    private val states: List<List<Int>>,
    private val gameId: String,
    private val gameStatus: Int,
    private val winLines: List<WinLineResult>,
    val accountId: Long,
    val balanceNew: Double
) {

    /**
     * Rebuilt on every access: a 2x3 list yields a new 2-element array of 3-int arrays each time.
     */
    val statesArray: Array<IntArray>
        get() = states.map { it.toIntArray() }.toTypedArray()

    val lineInfos: List<LineInfoResult>
        get() = winLines.map { LineInfoResult(it.symbolsInCombination, it.combinationCoef, it.lineNumber, it.combinationWinSum) }.toList()

    val winLineNumbers: List<Int>
        get() = winLines.map { it.lineNumber }
}
