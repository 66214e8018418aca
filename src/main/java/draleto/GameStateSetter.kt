/*
 * Passes the enabled flag to the repository's setReady and returns its result.
 */
package draleto

import gameplay.GameStateReader
import javax.inject.Inject

class GameStateSetter @Inject constructor(private val repository: GameStateReader) {
    fun setEnabled(enabled: Boolean) = repository.setReady(enabled)
}
