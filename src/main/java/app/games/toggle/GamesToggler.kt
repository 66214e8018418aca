package app.games.toggle

import gameplay.GameState

/**
 * Writes the negation of the current isMuted value through setMuted.
 */
class GamesToggler(private val gamesRepository: GameState) {
    fun toggle() = gamesRepository.setMuted(!gamesRepository.isMuted())
}
