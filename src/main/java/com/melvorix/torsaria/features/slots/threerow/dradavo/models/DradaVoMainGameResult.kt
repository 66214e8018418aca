package com.melvorix.torsaria.features.slots.threerow.dradavo.models

/**
 * The spin of the main game; the defaults stand for a result item without a main game.
 */
data class DradaVoMainGameResult(
    val numberOfBonusCoinsCurGame: Int = 0,
    val numberOfBonusCoinsAllGames: Int = 0,
    val slots: List<List<Int>> = emptyList(),
    val betLinesAmount: Int = 0,
    val betLineSum: Float = 0f,
    val winLinesInfo: List<DradaVoWinLinesInfoResult> = emptyList()
)
