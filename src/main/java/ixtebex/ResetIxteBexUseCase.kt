package ixtebex

import gameplay.GameStateReader

class ResetIxteBexUseCase(private val ixteBexRepository: GameStateReader) {

    /**
     * Calls reset(), which is a separate operation from clear() in ClearIxteBexUseCase.
     */
    fun reset() {
        ixteBexRepository.reset()
    }
}
