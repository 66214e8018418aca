/*
 * Holds an int array, coefficient and game type; array equality is by reference.
 */
package app.slots2

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

data class GardeDexCoeffModel(
    val value: IntArray,
    val coefficient: Double,
    val gameType: GameType
)
