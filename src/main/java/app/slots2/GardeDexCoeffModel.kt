package app.slots2

import zs.GameType

/**
 * Data class equality compares value by array reference, not by its contents.
 */
data class GardeDexCoeffModel(
    val value: IntArray,
    val coefficient: Double,
    val gameType: GameType
)
