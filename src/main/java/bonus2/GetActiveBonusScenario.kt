/*
 * Reads the currently stored bonus straight from the game state repository.
 */
package bonus2

import app.bet2.Bonus
import gameplay.GameState

class GetActiveBonusScenario(
    private val gamesRepository: GameState
) {
    fun getBonus(): Bonus = gamesRepository.getEvent()
}
