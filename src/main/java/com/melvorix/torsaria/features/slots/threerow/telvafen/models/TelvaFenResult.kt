package com.melvorix.torsaria.features.slots.threerow.telvafen.models

/**
 * One Western Slot spin: the symbols of the grid (one list per row), the winning lines, the win
 * and the balance of the account the bet was taken from.
 */
data class TelvaFenResult(
    val sumWin: Float,
    val slots: List<List<Int>>,
    val gameId: String,
    val gameStatus: Int,
    val jackPotValue: Float,
    val winLines: List<Int>,
    val winSum: Float,
    val accountId: Long,
    val balanceNew: Double
)
