package com.melvorix.torsaria.features.slots.threerow.burninghot.models

import com.google.gson.annotations.SerializedName

/**
 * One entry per winning line. "SW" here is the win for this combination, separate from the
 * response-level sumWin.
 */
data class LineInfo(
    // Количество выигрышных символов
    @SerializedName("CNT")
    val symbolsInCombination: Int = 0,

    // Коэффициент выигрыша за комбинацию
    @SerializedName("COEF")
    val combinationCoef: Float = 0f,

    // Номер выигрышной линии
    @SerializedName("LID")
    val lineNumber: Int = 0,

    // Сумма выигрыша за комбинацию
    @SerializedName("SW")
    val combinationWinSum: Float = 0f
)
