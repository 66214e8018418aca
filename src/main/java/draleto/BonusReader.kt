/*
 * Returns the repository's current event, read again on every access.
 */
package draleto

import gameplay.GameStateReader
import javax.inject.Inject

class BonusReader @Inject constructor(private val repository: GameStateReader) {
    val bonus get() = repository.getEvent()
}
