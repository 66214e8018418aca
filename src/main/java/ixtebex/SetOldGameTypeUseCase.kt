package ixtebex

import gameplay.GameStateReader
import gametype.GameType

class SetOldGameTypeUseCase(private val ixteBexRepository: GameStateReader) {

    /**
     * Passes type unchanged to the repository's setType.
     */
    fun setType(type: GameType) {
        ixteBexRepository.setType(type)
    }
}
