package com.melvorix.torsaria.features.evbetix.models

/**
 * The board as the view draws it: the player position, the collected puzzles, the last throw and
 * the map with its prize cells.
 */
data class EvbeTixField(
    val positionInField: Int,
    val puzzleList: List<Int>,
    val newPuzzle: Int,
    val shotResult: List<Int>,
    val fieldCoords: List<Int>,
    val cells: List<EvbeTixCellInfo>
)
