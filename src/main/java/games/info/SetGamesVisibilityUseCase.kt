/*
 * Forwards the visibility flag unchanged to GameState.setVisibleState.
 */
package games.info

import gameplay.GameState

class SetGamesVisibilityUseCase(private val gamesRepository: GameState) {

  operator fun invoke(isVisible: Boolean) {
    return gamesRepository.setVisibleState(isVisible)
  }
}
