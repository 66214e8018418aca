/*
 * Use case that passes a status integer unchanged to the reader's setIndex.
 */
package ixtebex

import gameplay.GameStateReader

class SetOldGameStatusUseCase(private val ixteBexRepository: GameStateReader) {

    fun setStatus(status: Int) {
        ixteBexRepository.setIndex(status)
    }
}
