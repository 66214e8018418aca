/*
 * Sets the running flag that GameAvailability reads from a shared GameState.
 */
package games.presentation

import gameplay.GameState

class GamesRepositoryWriter(private val gamesRepository: GameState) {
    fun setAvailable(available: Boolean) {
        gamesRepository.setRunning(available)
    }
}
