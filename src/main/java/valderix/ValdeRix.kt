/*
 * Holds one game round's result: winning and field values, coefficient, status, rate, multiplier
 * and bonus type.
 */
package valderix

import app.bet2.BetStatus
import app.luckywheel.model.BonusType

class ValdeRix(
    val winningValues: List<Int>, val fieldValues: List<String>,
    val coefficient: Double, val gameStatus: BetStatus, private val timestamp: Long,
    val rate: Double, val multiplier: Double, val bonusType: BonusType
) {
    /**
     * A new list of strings is built on every read, since the getter has no backing field.
     */
    val winningValueStrings get() = winningValues.map { it.toString() }
}
