/*
 * Forwards setLocked to the state reader's setHighlighted, passing the value unchanged.
 */
package old.games

import gameplay.GameStateReader

class IxteBexModeWriter(
    private val ixteBexRepository: GameStateReader,
) {

    fun setLocked(locked: Boolean) {
        ixteBexRepository.setHighlighted(locked)
    }
}
