/*
 * Holds one round's outcome; winningValueStrings converts the integer winning values to strings on
 * every read.
 */
package com.melvorix.torsaria.features.crownandanchor.models

class CrownAndAnchorModel(
        val winningValues: List<Int>,
        val fieldValues: List<String>,
        val bet: Double,
        val gameId: Long,
        val winAmount: Double
) {
        val winningValueStrings: List<String>
                get() = winningValues.map { it.toString() }
}
