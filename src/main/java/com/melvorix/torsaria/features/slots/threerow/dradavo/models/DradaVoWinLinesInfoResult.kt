package com.melvorix.torsaria.features.slots.threerow.dradavo.models

/**
 * One winning line: its orientation, how many symbols won, the line number and its win.
 */
data class DradaVoWinLinesInfoResult(
    val combinationOrientation: Int,
    val numberOfWinCombination: Int,
    val winLineNumber: Int,
    val winSumCurLine: Float
)
