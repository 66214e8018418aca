/*
 * Reports whether the wrapped GameState says a game is running.
 */
package games.presentation

import gameplay.GameState

class GameAvailability(private val gamesRepository: GameState) {
    fun isAvailable(): Boolean {
        return gamesRepository.isRunning()
    }
}
