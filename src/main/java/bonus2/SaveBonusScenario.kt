/*
 * Stores the given bonus as the current event in the game state repository.
 */
package bonus2

import app.bet2.Bonus
import gameplay.GameState

class SaveBonusScenario(private val gamesRepository: GameState) {
    fun saveBonus(bonus: Bonus) = gamesRepository.setEvent(bonus)
}
