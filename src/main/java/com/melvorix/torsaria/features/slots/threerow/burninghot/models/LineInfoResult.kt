package com.melvorix.torsaria.features.slots.threerow.burninghot.models

/**
 * Mirrors LineInfo field for field without JSON names, with the same defaults.
 */
data class LineInfoResult(
    // Количество выигрышных символов
    val symbolsInCombination: Int = 0,

    // Коэффициент выигрыша за комбинацию
    val combinationCoef: Float = 0f,

    // Номер выигрышной линии
    val lineNumber: Int = 0,

    // Сумма выигрыша за комбинацию
    val combinationWinSum: Float = 0f
)
