package com.melvorix.torsaria.features.evbetix.models

/**
 * One step of a play: where the player stands, the throw, and the maps before and after it.
 */
data class EvbeTixResult(
    val positionInField: Int,
    val puzzleList: List<Int>,
    val shotsValue: Int,
    val newPuzzle: Int,
    val flagNewMap: Boolean,
    val shotResult: List<Int>,
    val flagWin: Boolean,
    val currentMap: EvbeTixMapResult,
    val oldMap: EvbeTixMapResult,
    val newMap: EvbeTixMapResult
)
