/*
 * Loads the event stored for a game id via GameStateReader.loadEvent.
 */
package ixtebex

import gameplay.GameStateReader

class GetOldGameMetaUseCase(private val ixteBexRepository: GameStateReader) {

    fun getMeta(id: Int) = ixteBexRepository.loadEvent(id)
}
