/*
 * Immutable bet outcome; the nested states lists compare by content under data class equality.
 */
package app.slots2

import app.bet2.Bonus

data class GardeDexModel(
    val betSum: Double,
    val sumWin: Double,
    val states: List<List<Int>>,
    val gameStatus: Long,
    val winCoefficient: Double,
    val newBalance: Double,
    val bonus: Bonus
)
