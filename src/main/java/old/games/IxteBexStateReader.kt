/*
 * Exposes only the state reader's isOpen result, under the name isEnabled.
 */
package old.games

import gameplay.GameStateReader

class IxteBexStateReader(
    private val ixteBexRepository: GameStateReader,
) {

    fun isEnabled(): Boolean {
        return ixteBexRepository.isOpen()
    }
}
