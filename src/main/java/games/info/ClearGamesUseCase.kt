/*
 * Invoking it delegates directly to the injected GameState's clear().
 */
package games.info

import gameplay.GameState

class ClearGamesUseCase(private val gamesRepository: GameState) {

    operator fun invoke() = gamesRepository.clear()
}
