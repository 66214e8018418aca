/*
 * Passes the given value unchanged to the repository's setMuted.
 */
package app.games.toggle

import gameplay.GameState

class GamesEnabledSetter(private val gamesRepository: GameState) {
    fun setEnabled(enabled: Boolean) = gamesRepository.setMuted(enabled)
}
