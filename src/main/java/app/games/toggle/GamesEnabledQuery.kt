package app.games.toggle

import gameplay.GameState

/**
 * Reads isMuted (the flag setMuted writes) directly on each call; nothing is cached here.
 */
class GamesEnabledQuery(private val gamesRepository: GameState) {
    fun isEnabled(): Boolean = gamesRepository.isMuted()
}
