package app.games

import gameplay.GameState

/**
 * Stores whether the network is available, the state GetConnectionStatusUseCase reads.
 */
class SetConnectionStatusUseCase(
    private val gamesRepository: GameState,
) {

    operator fun invoke(connected: Boolean) = gamesRepository.setEnabledState(connected)
}
