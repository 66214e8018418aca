/*
 * Loads bonuses for the given id or a default one, optionally forcing a refresh, and returns them
 * sorted by ascending bonusId.
 */
package bonus2

import app.bet2.Bonus
import gameplay.GameState

class GetBonusesScenario(
    private val gamesRepository: GameState
) {
    suspend operator fun invoke(forceUpdate: Boolean = true, bonusId: Int? = null) =
        gamesRepository.loadEvents(bonusId ?: getDefaultBonusId(), forceUpdate).sortedWith(BonusComparator())

    /**
     * The default is the first chip, so an empty getChips() result makes first() throw.
     */
    private fun getDefaultBonusId() = gamesRepository.getChips().first()

    private class BonusComparator : Comparator<Bonus> {
        override fun compare(lhs: Bonus, rhs: Bonus): Int {
            return compareValues(lhs.bonusId, rhs.bonusId)
        }
    }
}
