/*
 * Writes the given Bonus to the injected repository via setEvent and keeps no copy.
 */
package draleto

import app.bet2.Bonus
import gameplay.GameStateReader
import javax.inject.Inject

class BonusSaver @Inject constructor(private val repository: GameStateReader) {
    fun saveBonus(bonus: Bonus) {
        repository.setEvent(bonus)
    }
}
