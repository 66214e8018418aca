/*
 * Suspends on GameState.awaitRoundResult for a request id and returns the non-null Game.
 */
package games.info

import gameplay.GameState
import catalog.Game

class GetGameMetaUseCase(private val gamesRepository: GameState) {

  suspend operator fun invoke(requestId: Int): Game {
    return gamesRepository.awaitRoundResult(requestId)
  }
}
