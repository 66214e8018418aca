/*
 * Use case that, when invoked, calls clear() on the injected GameStateReader.
 */
package ixtebex

import gameplay.GameStateReader

class ClearIxteBexUseCase(private val ixteBexRepository: GameStateReader) {

    operator fun invoke() {
        ixteBexRepository.clear()
    }
}
