/*
 * Suspends on GameState.awaitBetResult for the given request id and returns its result, which may
 * be null.
 */
package games.info

import gameplay.GameState
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameInfo

class GetGameInfoUseCase(private val gamesRepository: GameState) {

  suspend operator fun invoke(requestId: Int): GameInfo? =
    gamesRepository.awaitBetResult(requestId)
}
