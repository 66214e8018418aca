/*
 * Holds the same four values as LineInfoResult under other names. Instances are built by
 * BurningHotResult.getWinLinesInfo.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.models

data class WinLinesInfo(
    val numberOfCombinationSymbols: Int,
    val winCoef: Float,
    val lineNumber: Int,
    val winSumCombination: Float
)
