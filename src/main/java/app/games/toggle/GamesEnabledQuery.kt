package app.games.toggle

import gameplay.GameState

/**
 * Reads isBetAllowed directly on each call; nothing is cached here.
 */
class GamesEnabledQuery(private val gamesRepository: GameState) {
    fun isEnabled(): Boolean = gamesRepository.isBetAllowed()
}
