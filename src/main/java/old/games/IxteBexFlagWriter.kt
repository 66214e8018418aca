/*
 * Forwards setAllowed to the state reader's setEnabled, passing the flag unchanged.
 */
package old.games

import gameplay.GameStateReader

class IxteBexFlagWriter(
    private val ixteBexRepository: GameStateReader,
) {

    fun setAllowed(allowed: Boolean) {
        ixteBexRepository.setEnabled(allowed)
    }
}
