/*
 * Exposes the repository's isSelected value, read again on every access.
 */
package draleto

import gameplay.GameStateReader
import javax.inject.Inject

class BonusAvailability @Inject constructor(private val repository: GameStateReader) {
    val isAvailable get() = repository.isSelected()
}
