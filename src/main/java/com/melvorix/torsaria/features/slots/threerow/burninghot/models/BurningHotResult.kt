/*
 * Non-null form of a spin outcome, plus the account id and the new balance. Its helpers reshape
 * the data as an array grid, as WinLinesInfo objects and as line numbers alone.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.models

data class BurningHotResult(
    val winCoefficient: Float,
    val jackPot: JackpotResult,
    val sumWin: Float,
    val dollarsCoeff: Float,
    val starsCoeff: Float,
    val states: List<List<Int>>,
    val gameId: String,
    val gameStatus: Int,
    val winLines: List<LineInfoResult>,
    val accountId: Long,
    val balanceNew: Double
) {
    fun getStatesArray() = states.map { it.toIntArray() }.toTypedArray()

    /**
     * Fields are copied one to one in constructor order. With no win lines, the result is an empty
     * list.
     */
    fun getWinLinesInfo() = winLines.map {
        WinLinesInfo(
            it.symbolsInCombination,
            it.combinationCoef,
            it.lineNumber,
            it.combinationWinSum
        )
    }.toList()

    fun getLineNumbers() = winLines.map { it.lineNumber }
}
