/*
 * Use case that passes the selected game id to the reader's setLevel.
 */
package ixtebex

import gameplay.GameStateReader

class SelectOldGameUseCase(private val ixteBexRepository: GameStateReader) {

    fun selectGame(id: Int) {
        ixteBexRepository.setLevel(id)
    }
}
