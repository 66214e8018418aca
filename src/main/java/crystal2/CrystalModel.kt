/*
 * Holds one crystal game result: account, balance, bonus, win sum, round state, coefficient and
 * bet status. Every field has a default.
 */
package crystal2

import app.bet2.BetStatus
import app.bet2.Bonus

data class CrystalModel(
        val accountId: Long = 0,
        val newBalance: Double = 0.0,
        val bonusInfo: Bonus = Bonus.empty(),
        val winSum: Float = 0f,
        val roundState: CrystalRoundState = CrystalRoundState(emptyList()),
        val coeff: Float = 0f,
        val gameStatus: BetStatus = BetStatus.UNDEFINED
) {
    /**
     * Data-class equality compares every field, so any model matching all defaults field by field
     * counts as default.
     */
    fun isDefault(): Boolean {
        return this == EMPTY
    }

    companion object {
        private val EMPTY = CrystalModel()
    }
}
