/*
 * Writes the given availability flag into the shared game state through its setAnimated call.
 */
package app.games

import gameplay.GameState

class GamesStatusWriter(
    private val gamesRepository: GameState
) {

    operator fun invoke(isAvailable: Boolean) {
        gamesRepository.setAnimated(isAvailable)
    }

}
