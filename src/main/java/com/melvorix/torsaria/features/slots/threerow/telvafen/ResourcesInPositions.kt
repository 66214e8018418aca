/*
 * Pairs the symbols on one winning line with their (column, row) cells.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

data class ResourcesInPositions(
    val resources: Array<Int>,
    val positions: List<Pair<Int, Int>>
)
