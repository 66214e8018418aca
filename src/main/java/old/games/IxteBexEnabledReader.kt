/*
 * Exposes only the state reader's isActive result, under the name isPending.
 */
package old.games

import gameplay.GameStateReader

class IxteBexEnabledReader(
    private val ixteBexRepository: GameStateReader,
) {

    fun isPending(): Boolean {
        return ixteBexRepository.isActive()
    }
}
