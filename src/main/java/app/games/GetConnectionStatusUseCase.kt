/*
 * Reads the enabled state from the shared game state each time it is invoked.
 */
package app.games

import gameplay.GameState

class GetConnectionStatusUseCase(
    private val gamesRepository: GameState,
) {

    operator fun invoke() = gamesRepository.isEnabledState()
}
