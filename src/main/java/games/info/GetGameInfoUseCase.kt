package games.info

import gameplay.GameState
import games.catalog.GameInfo

class GetGameInfoUseCase(private val gamesRepository: GameState) {

  /**
   * Returns null whenever awaitBetResult does; callers must handle it.
   */
  suspend operator fun invoke(requestId: Int): GameInfo? =
    gamesRepository.awaitBetResult(requestId)
}
